/*
 * Ranking entry that adds a score grade and grade count to the fields inherited from
 * BaseRankingEntity, filled by Gson through the SerializedName keys and usable directly as a
 * recycler-view data item. Formatting is handed to a RankInfoFormat, which receives this entity,
 * and binding passes the entity itself to the holder.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ScoreRankingEntity extends BaseRankingEntity implements Serializable, DataSet.Data {
    /**
     * Both score fields are strings; no numeric parsing happens in this class.
     */
    @SerializedName("grade")
    public String grade;
    @SerializedName("gradeCount")
    public String gradeCount;

    @NonNull
    @Override
    public CharSequence formatRankInfo(CarPortRankViewedItemVO2.RankInfoFormat format) {
        // The format object decides how to render this entity, so adding a display style needs no
        // change here.
        return format.format(this);
    }

    /**
     * Accessors below read and write fields declared in BaseRankingEntity, except grade and
     * gradeCount, which are declared here.
     */
    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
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

    public String getGrade() {
        return grade;
    }

    public String getGradeCount() {
        return gradeCount;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGradeCount(String gradeCount) {
        this.gradeCount = gradeCount;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // The holder is dereferenced without a null check, so callers must pass a non-null holder.
        holder.setData(this);
    }
}
