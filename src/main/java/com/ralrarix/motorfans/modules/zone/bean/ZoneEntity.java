/*
 * Holds one zone between the zone calls and the screens that show it. Its own fields sit behind
 * plain getters and setters, while hoopId, name and logo are inherited from BaseZoneInfoEntity and
 * reached through the accessors declared here. ownerName, verifyStatus, certifyList and
 * localAutherStatus are also public, so code may use them directly or through the accessors, and
 * both ways reach the same field.
 */
package com.ralrarix.motorfans.modules.zone.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A zone (circle) as the zone list, index and profile calls return it. hoopId "-1" and "-2" are
 * the local square and mine tabs. Its id, name and logo are the base zone info.
 */
@Keep
public class ZoneEntity extends BaseZoneInfoEntity implements Serializable {
    /**
     * Pinned so that adding or dropping fields keeps the serialized form compatible: objects
     * written earlier still read back, with new fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    private String hoopMemberId;
    private String description;
    public String ownerName;
    private String provinceInitials;
    /**
     * The counts and states are boxed, so an absent value stays null, and unboxing one, for
     * example in an int comparison, throws NullPointerException.
     */
    private Integer status;
    public Integer verifyStatus;
    private Integer ownerApplyStatus;
    private Integer population;
    private Integer news;
    private Integer type;
    private Integer myself;
    private Boolean select;
    public List<AuthorCertifyEntity> certifyList;
    private AdInfoBean adInfo;
    /** The mine state set locally, kept apart from the server's status. */
    public Integer localAutherStatus;

    /**
     * No hoopId, name or logo field is declared in this class; these six accessors read and write
     * the inherited ones directly.
     */
    public String getHoopId() {
        return hoopId;
    }

    public void setHoopId(String hoopId) {
        this.hoopId = hoopId;
    }

    public String getHoopMemberId() {
        return hoopMemberId;
    }

    public void setHoopMemberId(String hoopMemberId) {
        this.hoopMemberId = hoopMemberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getProvinceInitials() {
        return provinceInitials;
    }

    public void setProvinceInitials(String provinceInitials) {
        this.provinceInitials = provinceInitials;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Integer getOwnerApplyStatus() {
        return ownerApplyStatus;
    }

    public void setOwnerApplyStatus(Integer ownerApplyStatus) {
        this.ownerApplyStatus = ownerApplyStatus;
    }

    public Integer getPopulation() {
        return population;
    }

    public void setPopulation(Integer population) {
        this.population = population;
    }

    public Integer getNews() {
        return news;
    }

    public void setNews(Integer news) {
        this.news = news;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getMyself() {
        return myself;
    }

    public void setMyself(Integer myself) {
        this.myself = myself;
    }

    /**
     * Returns null when never set, so a caller that tests it as a condition must check for null
     * before unboxing.
     */
    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * zone's list.
     */
    public List<AuthorCertifyEntity> getCertifyList() {
        return certifyList;
    }

    public void setCertifyList(List<AuthorCertifyEntity> certifyList) {
        this.certifyList = certifyList;
    }

    /**
     * Null until set, so callers must check for null before reading the ad.
     */
    public AdInfoBean getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfoBean adInfo) {
        this.adInfo = adInfo;
    }
}
