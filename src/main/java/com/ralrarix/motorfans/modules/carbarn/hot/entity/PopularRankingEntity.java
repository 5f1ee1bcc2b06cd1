/*
 * Models a popular-ranking row that adds browse count, car count and an attribute value to the
 * fields of BaseRankingEntity. The getters and setters read and write those public inherited
 * fields directly, so assigning a field and calling its setter have the same effect. The class
 * implements DataSet.Data, so a Pandora data set can push it into a view holder through
 * setToViewHolder. It overrides formatRankInfo so the caller's RankInfoFormat decides which of
 * these fields become the displayed text.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@SuppressWarnings("SpellCheckingInspection")
public class PopularRankingEntity extends BaseRankingEntity implements Serializable, DataSet.Data {

    /**
     * Kept as the raw JSON string; no parsing or numeric check is done here.
     */
    @SerializedName("browseCount")
    public String browseCount;
    @SerializedName("carCount")
    public String carCount;
    @SerializedName("goodAttrValue")
    public String goodAttrValue;

    public String getBrandId() {
        return brandId;
    }

    /**
     * Double dispatch: the format object receives this concrete subtype, so it can read
     * browseCount and the other added fields, which the base type does not expose.
     */
    @Override
    @NonNull
    public CharSequence formatRankInfo(CarPortRankViewedItemVO2.RankInfoFormat format) {
        return format.format(this);
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEnergyType() {
        return energyType;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getGoodsCarName() {
        return goodsCarName;
    }

    /**
     * Returns the raw string, not the truncated integer from intMaxPrice. It may be null or empty.
     */
    public String getMaxPrice() {
        return maxPrice;
    }

    /**
     * Returns the raw string, not the truncated integer from intMinPrice. It may be null or empty.
     */
    public String getMinPrice() {
        return minPrice;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setGoodsCarName(String goodsCarName) {
        this.goodsCarName = goodsCarName;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * The holder is typed on DataSet.Data, so setData(this) is an unchecked call. It relies on the
     * data set pairing this class with a holder that accepts it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        //noinspection unchecked
        viewHolder.setData(this);
    }
}
