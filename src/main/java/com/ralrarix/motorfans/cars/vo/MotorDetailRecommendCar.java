/*
 * Recommended-car item for a detail page that implements CarRecommendItemVO2, so it can be bound
 * by a Pandora view holder. Gson fills the annotated fields. adId, adInfoBean, isAdInfo and isShow
 * have no SerializedName, so Gson matches them by field name or they are set in code. The getters
 * turn null brand and goods names into "", and the numeric id into a string.
 */
package com.ralrarix.motorfans.cars.vo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.vovh.CarRecommendItemVO2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class MotorDetailRecommendCar implements CarRecommendItemVO2 {

    public String adId;
    public AdInfoBean adInfoBean;
    @SerializedName("badge")
    public String badge;
    @SerializedName("brandName")
    public String brandName;
    @SerializedName("goodId")
    public int goodId;
    @SerializedName("goodName")
    public String goodName;
    @SerializedName("goodPic")
    public String goodPic;
    @SerializedName("goodsName")
    public String goodsName;
    public boolean isAdInfo;
    public boolean isShow;
    @SerializedName("saleStatus")
    public String saleStatus;

    /**
     * With brandName "A" and goodName "B" this returns "A B". An empty brand returns goodName as
     * it is, which may be null.
     */
    @Override
    public String getMotorName() {
        if (TextUtils.isEmpty(brandName)) return goodName;
        return TextUtils.concat(brandName, " ", goodName).toString();
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public String getBadge() {
        return badge;
    }

    @Override
    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    /**
     * goodId is an int, so a missing JSON value yields "0".
     */
    @Override
    public String getId() {
        return String.valueOf(goodId);
    }

    @Override
    public String getGoodName() {
        return goodName == null ? "" : goodName;
    }

    @Override
    public String getGoodPic() {
        return goodPic;
    }

    @Override
    public boolean isAdInfo() {
        return isAdInfo;
    }

    /**
     * Binds this item itself as the holder's data.
     */
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
