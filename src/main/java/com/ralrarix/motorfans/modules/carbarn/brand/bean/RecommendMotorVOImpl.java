/*
 * Holds one recommended motorcycle entry that Gson fills from JSON keys such as intMaxPrice,
 * goodName and saleCarList, and exposes it through the RecommendMotorVO2 view contract. The entry
 * can also be marked as an ad slot, with ad ids, a badge and a new-mark carried alongside the
 * motorcycle data. A list adapter calls setToViewHolder, which passes this object itself to the
 * holder, so the holder reads the getters directly. Prices and the new-on-market flag are kept as
 * the strings received; only isNewOnMarket interprets one of them.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RecommendMotorVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class RecommendMotorVOImpl implements RecommendMotorVO2 {
    public AdInfoBean adInfoBean;


    /**
     * The JSON key intMaxPrice maps to maxPrice, and intMinPrice maps to minPrice in the same way;
     * both are stored as text and never parsed into numbers here.
     */
    @SerializedName("intMaxPrice")
    private String maxPrice;

    @SerializedName("intMinPrice")
    private String minPrice;

    @SerializedName("goodName")
    private String goodName;
    @SerializedName("goodId")
    private int goodId;

    public boolean isAdInfo;

    public String adId;
    public String extAdvertId;
    public String badge;
    public String adNewMark;

    @SerializedName("badgeColor")
    public String badgeColor;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("discount")
    private String discount;

    @SerializedName("goodPic")
    private String goodPic;
    @SerializedName("isNewOnMarket")
    private String newOnMarket;
    @SerializedName("saleCarList")
    public List<MotorStyleModelEntity> saleCarList;

    @Override
    public String getAdId() {
        return adId;
    }

    public AdInfoBean getAdInfoBean() {
        return adInfoBean;
    }

    @Override
    public String getBadge() {
        return badge;
    }

    @Override
    public String getBadgeColor() {
        return badgeColor;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    /**
     * Converts the int goodId to text, so an entry whose JSON has no goodId gives "0".
     */
    @Override
    public String getCarId() {
        return String.valueOf(goodId);
    }

    public String getDiscount() {
        return discount;
    }

    @Override
    public String getExtAdvertId() {
        return extAdvertId;
    }

    public int getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    @Override
    public String getGoodPic() {
        return goodPic;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    /**
     * Returns the same goodName value as getGoodName, for callers that only see the view contract.
     */
    @Override
    public String getName() {
        return goodName;
    }

    /**
     * Returns the ad's adNewMark, not the isNewOnMarket value.
     */
    @Override
    public String getNewMark() {
        return adNewMark;
    }

    /**
     广告位
     */
    @Override
    public boolean isAdInfo() {
        return isAdInfo;
    }

    /**
     * Only the exact string "1" counts as new; null, "0" or any other text gives false, so this
     * boxed result is never null.
     */
    public Boolean isNewOnMarket() {
        return "1".equals(newOnMarket);
    }

    public void setAdInfoBean(AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * Omits the ad fields, the badge and saleCarList.
     */
    @Override
    public String toString() {
        return "RecommendMotorVOImpl{" +
                "goodId=" + goodId +
                ", goodName='" + goodName + '\'' +
                ", goodPic='" + goodPic + '\'' +
                ", intMaxPrice='" + maxPrice + '\'' +
                ", intMinPrice='" + minPrice + '\'' +
                ", brandName='" + brandName + '\'' +
                ", discount='" + discount + '\'' +
                '}';
    }
}
