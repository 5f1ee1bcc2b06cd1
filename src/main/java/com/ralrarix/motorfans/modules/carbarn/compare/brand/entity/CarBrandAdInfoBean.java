/*
 * Holds one brand-linked advert as Gson maps it from JSON. Extending LitePalSupport lets it be
 * stored in a local LitePal database, and Serializable lets it be passed whole between components.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.entity;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.business.ad.config.AdStyle;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CarBrandAdInfoBean extends LitePalSupport implements Serializable {

    @SerializedName("badge")
    String badge;

    @SerializedName("adName")
    String adName;

    /**
     * The JSON key "id" is stored as adId, which getId and setId read and write.
     */
    @SerializedName("id")
    String adId;

    @SerializedName("extAdvertId")
    String extAdvertId;

    @SerializedName("linkUrl")
    String linkUrl;

    @SerializedName("brandId")
    private int brandId;

    @SerializedName("advertStyle")
    @AdStyle
    public int advertStyle;

    private String linkTypeDetail;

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
