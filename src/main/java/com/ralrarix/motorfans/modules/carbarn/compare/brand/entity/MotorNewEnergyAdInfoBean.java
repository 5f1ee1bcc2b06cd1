/*
 * Holds one new-energy advert as Gson maps it from JSON, with the same keys as the brand advert
 * bean. It also extends LitePalSupport for local LitePal storage and implements Serializable so it
 * can be passed whole.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.entity;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.business.ad.config.AdStyle;
import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MotorNewEnergyAdInfoBean extends LitePalSupport implements Serializable {

    /**
     * The JSON key "id" fills adId. getAdId and getId both read it, and setAdId and setId both
     * write it, so either pair can be used.
     */
    @SerializedName("id")
    String adId;

    @SerializedName("advertStyle")
    @AdStyle
    public int advertStyle;

    @SerializedName("badge")
    String badge;

    @SerializedName("adName")
    String adName;

    @SerializedName("linkUrl")
    String linkUrl;

    @SerializedName("extAdvertId")
    String extAdvertId;

    @SerializedName("brandId")
    private int brandId;

    private String linkTypeDetail;

    private AdInfoBean adInfoBean;



    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getBadge() {
        return badge;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getExtAdvertId() {
        return extAdvertId;
    }

    public String getId() {
        return adId;
    }

    public String getLinkTypeDetail() {
        return linkTypeDetail;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setExtAdvertId(String extAdvertId) {
        this.extAdvertId = extAdvertId;
    }

    public void setId(String adId) {
        this.adId = adId;
    }

    public void setLinkTypeDetail(String linkTypeDetail) {
        this.linkTypeDetail = linkTypeDetail;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
