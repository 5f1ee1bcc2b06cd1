/*
 * Holds one licence plate trade as returned for its detail page, with the seller in UserInfo and
 * the plate photos as a list of LicensePlateImage. All codes are kept as strings. The three
 * derived getters turn the plate type, sale type and audit reason into display text, and each
 * handles null, so the page can call them without checking the fields first.
 */
package com.ralrarix.motorfans.modules.zone.detail.license.bean;

import androidx.annotation.Keep;


import java.util.List;

/**
 * A licence plate trade as its detail page shows it; status "0" under review, "1" on sale.
 */
@Keep
public class LicenseBusinessDetailsBean {
    private String tradeId;
    /**
     * A String code, so compare it with equals and not ==.
     */
    private String status;
    private String price;
    private String mobile;
    private String wechat;
    private String licensePlateAddress;
    private String licensePlateColor;
    private String licensePlateType;
    private String sellType;
    /**
     * Plate photos come as a list of objects, while the car photo and the driving licence photo
     * are single strings.
     */
    private List<LicensePlateImage> licensePlateImage;
    private String licensePlateCarImage;
    private String drivingLicenseImage;
    private String licensePlateDescription;
    private String auditReason;
    private UserInfo userInfo;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getLicensePlateAddress() {
        return licensePlateAddress;
    }

    public void setLicensePlateAddress(String licensePlateAddress) {
        this.licensePlateAddress = licensePlateAddress;
    }

    public String getLicensePlateColor() {
        return licensePlateColor;
    }

    public void setLicensePlateColor(String licensePlateColor) {
        this.licensePlateColor = licensePlateColor;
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

    public List<LicensePlateImage> getLicensePlateImage() {
        return licensePlateImage;
    }

    public void setLicensePlateImage(List<LicensePlateImage> licensePlateImage) {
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

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The plate type as shown: "两轮" (1) or "三轮" (2); empty when unknown. */
    public String getLicensePlate() {
        // Comparing from the constant side keeps a null type from throwing. For example, null or
        // "3" fails both tests and gives "".
        if ("1".equals(licensePlateType)) {
            return "两轮";
        }
        if ("2".equals(licensePlateType)) {
            return "三轮";
        }
        return "";
    }

    /** "带车出售" when sold with the vehicle (sellType "1"), else "不带车出售". */
    public String getSellTypeStr() {
        // Only the exact value "1" counts as sold with the vehicle; null, "" or "2" all give the
        // other text.
        return "1".equals(sellType) ? "带车出售" : "不带车出售";
    }

    /** Why the trade did not pass review. */
    public String getAuditReasonStr() {
        // Null turns into "", so the text can be set or joined without a null check.
        return auditReason == null ? "" : auditReason;
    }

    /** The user who published the trade. */
    @Keep
    public static class UserInfo {
        /**
         * Public fields with no accessors; each may be null when the response leaves it out.
         */
        public String uid;
        public String username;
        public String avatar;
    }

    /** One photo of the licence plate: its address and media code. */
    @Keep
    public static class LicensePlateImage {
        /**
         * Only getters exist, so code outside this class cannot set these fields, and a plain new
         * instance has both null.
         */
        private String imgUrl;
        private String mediaCode;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMediaCode() {
            return mediaCode;
        }
    }
}
