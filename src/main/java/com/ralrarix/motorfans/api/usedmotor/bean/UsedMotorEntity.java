package com.ralrarix.motorfans.api.usedmotor.bean;

import com.google.gson.annotations.SerializedName;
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

    public Integer getId() {
        return id;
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
}
