/*
 * Collects the values of one licence plate trade form before they are sent. Every field is a plain
 * String, price included, so this class does no number parsing, rounding or range check; what the
 * caller sets is what goes out. @Keep stops code shrinking from renaming or removing these members
 * in a release build.
 */
package com.ralrarix.motorfans.modules.zone.detail.license.bean;

import androidx.annotation.Keep;

/**
 * What a licence plate trade is published or edited with; its fields are sent as the form (BeanUtils.beanToMap).
 */
@Keep
public class LicensePublishRequestBean {
    private String uid;
    private String tradeId;
    private String licensePlateAddress;
    private String licensePlateType;
    private String sellType;
    private String price;
    private String mobile;
    /**
     * Stored beside mobile as its own field; the bean does not check that the two values belong
     * together.
     */
    private String mobileCode;
    private String wechat;
    /**
     * One String here, though LicenseBusinessDetailsBean returns plate photos as a list of
     * LicensePlateImage, so photos read from a detail page must be packed into this one value
     * before an edit is sent.
     */
    private String licensePlateImage;
    private String licensePlateCarImage;
    private String drivingLicenseImage;
    private String licensePlateDescription;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getLicensePlateAddress() {
        return licensePlateAddress;
    }

    public void setLicensePlateAddress(String licensePlateAddress) {
        this.licensePlateAddress = licensePlateAddress;
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = licensePlateType;
    }

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getLicensePlateImage() {
        return licensePlateImage;
    }

    public void setLicensePlateImage(String licensePlateImage) {
        this.licensePlateImage = licensePlateImage;
    }

    public String getLicensePlateCarImage() {
        return licensePlateCarImage;
    }

    public void setLicensePlateCarImage(String licensePlateCarImage) {
        this.licensePlateCarImage = licensePlateCarImage;
    }

    public String getDrivingLicenseImage() {
        return drivingLicenseImage;
    }

    public void setDrivingLicenseImage(String drivingLicenseImage) {
        this.drivingLicenseImage = drivingLicenseImage;
    }

    public String getLicensePlateDescription() {
        return licensePlateDescription;
    }

    public void setLicensePlateDescription(String licensePlateDescription) {
        this.licensePlateDescription = licensePlateDescription;
    }
}
