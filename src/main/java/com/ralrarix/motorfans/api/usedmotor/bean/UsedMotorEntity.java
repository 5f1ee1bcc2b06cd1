package com.ralrarix.motorfans.api.usedmotor.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.ImageEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A used motor as feeds, histories and agencies show it. placeStatus: 0 on sale, 1 reserved,
 * 2 sold; status 0 or 4: no longer valid.
 */
public class UsedMotorEntity implements Serializable {
    public static final int PLACE_STATUS_SOLD = 2;

    public Integer id;
    public String title;
    public String firstImage;
    public Integer price;
    public Integer goodsId;
    public String goodsName;
    public String brandName;
    public String carportName;
    public String carportGoodsName;
    public String newMileage;
    public Long placeTime;
    public Integer placeStatus;
    public Integer status;
    public Integer ifSell;
    public Integer shopId;

    // The seller's publish form fields, as the detail reads and the publish form copies them.
    public String vehicleCondition;
    public Integer brandId;
    public String brandLogo;
    public Integer carId;
    public String carName;
    public Integer mileage;
    public Integer transferTimes;
    public String carBalancePayment;
    public Integer buyPrice;
    public String billNum;
    public String mobile;
    public String ownerProvince;
    public String ownerCity;
    public String licensePlateProvince;
    public String licensePlateCity;
    public String licensePlateAddress;
    public String licensePlateNumber;
    public String wechatName;
    public String drivingLicenseImage;
    /** 1: the seller's certificate failed verification (as the publish form's isVerifyFailed). */
    @SerializedName("isVerifyFailed")
    public Integer verifyFailed;
    public List<ImageEntity> imageThumbList;

    // The seller and the listing's state as the detail page reads them.
    /** The seller's user id. */
    public Integer userId;
    public List<AuthorCertifyEntity> certifyList;
    public String ownerDistrict;
    /** The order a buyer placed on this listing; blank while none. */
    public String orderNum;
    /** The deposit a buyer pays. */
    public String earnest;
    /** The detail page's layout stage, a number as a string. */
    public String scene;
    public String statusStr;
    /** Published from the shop app. */
    public boolean isShopPublish;

    public Integer getId() {
        return id;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setCarBalancePayment(String carBalancePayment) {
        this.carBalancePayment = carBalancePayment;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /** On the detail page status 1 is on the shelves (6 off, 0/7 invalid, 2 in review, 3 refused). */
    public boolean isOnShelves() {
        return status != null && status == 1;
    }

    public boolean isVerifyFailed() {
        return verifyFailed != null && verifyFailed == 1;
    }

    public List<ImageEntity> getImageThumbList() {
        return imageThumbList;
    }

    public void setImageThumbList(List<ImageEntity> imageThumbList) {
        this.imageThumbList = imageThumbList;
    }

    public boolean isSold() {
        return placeStatus != null && placeStatus == PLACE_STATUS_SOLD;
    }

    /** Whether the publisher gets the manage button: only the detail's entity carries the flag. */
    public boolean showManager() {
        return false;
    }
}
