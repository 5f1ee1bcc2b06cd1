/*
 * Carries a motorcycle's configuration details from JSON and can be passed between Android
 * components as a Parcelable. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them, so the two must change together. Helper methods build display names
 * from brandInfo and goodName, map saleStatus to a label, and parse goodPrice into an int that
 * falls back to 0.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 摩托车配置信息bean
 */
public final class MotorConfigEntity implements Parcelable {

    /**
     * Used in this class only by isFactoryNotProvide, which treats "1" as true.
     */
    @SerializedName("factoryNotProvide")
    private String factoryNotProvide;

    @SerializedName("goodName")
    public String goodName;

    @SerializedName("totalImgs")
    public int totalImgs;

    /**
     * 品牌信息
     */
    @SerializedName("brandInfo")
    public BrandInfo brandInfo;

    @SerializedName("goodId")
    public int goodId;

    @SerializedName("goodPic")
    public String goodPic;

    /**
     * 车型属性集合
     */
    @SerializedName("attr")
    @Nullable
    public List<MotorAttrV2> attr;

    @SerializedName("goodPrice")
    public String goodPrice;

    /**
     * getSaleStatus maps 0 to 3 to text labels; isOnSale checks for 1.
     */
    @SerializedName("saleStatus")
    @MotorSaleStatus
    public int saleStatus;

    @SerializedName("videoNum")
    public int videoNum;

    @SerializedName("newsNum")
    public int newsNum;

    @SerializedName("shopsNum")
    public int shopsNum;

    @SerializedName("cityShopsNum")
    public int cityShopsNum;

    @SerializedName("essayNum")
    public int essayNum;

    @SerializedName("momentNum")
    public int momentNum;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("attrDesc")
    public String attrDesc;

    @SerializedName("goodScore")
    public String goodScore;

    /**
     * 车型id
     */
    @SerializedName("carId")
    public int carId;

    /**
     * 车系名称
     */
    @SerializedName("carName")
    public String carName;

    public MotorConfigEntity() {
        super();
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Reordering, adding or removing a
     * field on only one side shifts every later read.
     */
    public MotorConfigEntity(Parcel in) {
        this.goodName = in.readString();
        this.totalImgs = in.readInt();
        this.brandInfo = in.readParcelable(BrandInfo.class.getClassLoader());
        this.goodId = in.readInt();
        this.goodPic = in.readString();
        // A null list written by writeTypedList comes back as null here, so attr can still be null
        // after a round trip.
        this.attr = in.createTypedArrayList(MotorAttrV2.CREATOR);
        this.goodPrice = in.readString();
        this.saleStatus = in.readInt();
        this.videoNum = in.readInt();
        this.newsNum = in.readInt();
        this.shopsNum = in.readInt();
        this.cityShopsNum = in.readInt();
        this.essayNum = in.readInt();
        this.momentNum = in.readInt();
        this.cityName = in.readString();
        this.attrDesc = in.readString();
        this.goodScore = in.readString();
        this.carId = in.readInt();
        this.carName = in.readString();
    }

    /**
     * The Parcelable framework looks up this static field to rebuild instances and arrays.
     */
    public static final Creator<MotorConfigEntity> CREATOR = new Creator<MotorConfigEntity>() {
        @Override
        public MotorConfigEntity createFromParcel(Parcel source) {
            return new MotorConfigEntity(source);
        }

        @Override
        public MotorConfigEntity[] newArray(int size) {
            return new MotorConfigEntity[size];
        }
    };

    @Nullable
    public List<MotorAttrV2> getAttr() {
        return attr;
    }

    @Nullable
    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    public int getGoodId() {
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

    /**
     * Returns goodName when brandInfo is null; otherwise it joins the brand name, passed through
     * Utility.isNull, a space and goodName.
     */
    public String getMotorName() {
        if (brandInfo == null) {
            return goodName;
        }
        return TextUtils.concat(Utility.isNull(brandInfo.brandName), " ", goodName).toString();
    }

    /**
     * Always gives a brand and a name separated by one space, with missing parts replaced by "". A
     * null brandInfo with goodName "X1" gives " X1", and if both are missing the result is a
     * single space.
     */
    public String getMotorNameWithBrandAndGoodsCarName() {
        String brandName = brandInfo != null && !TextUtils.isEmpty(brandInfo.brandName) ?
                brandInfo.brandName :
                "";

        String carName = !TextUtils.isEmpty(goodName) ? goodName : "";
        return TextUtils.concat(brandName, " ", carName).toString();
    }

    /**
     * Returns a Chinese label for saleStatus 0 to 3 and an empty string for any other value.
     */
    public String getSaleStatus() {
        String status = "";
        switch (saleStatus) {
            case 0:
                status = "停售";
                break;
            case 1:
                status = "在售";
                break;
            case 2:
                status = "即将上市";
                break;
            case 3:
                status = "大陆未引进";
                break;
            default:
                break;
        }

        return status;
    }

    public int getTotalImgs() {
        return totalImgs;
    }

    /**
     * 转换goodPrice字段未整型。可能返回0
     */
    public int intGoodPrice() {
        try {
            // BigDecimal accepts decimal text and intValue drops the fraction, so "12999.50" gives
            // 12999. Null throws NullPointerException and bad text throws NumberFormatException,
            // and both return 0.
            return new BigDecimal(goodPrice).intValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public boolean isFactoryNotProvide(){
        // True only when factoryNotProvide is exactly "1"; null gives false.
        return "1".equals(factoryNotProvide);
    }

    /**
     * @return 当前摩托车是否是在售中
     */
    @Deprecated
    public boolean isOnSale() {
        return saleStatus == 1;
    }

    public void setAttr(List<MotorAttrV2> attr) {
        this.attr = attr;
    }

    public void setBrandInfo(BrandInfo brandInfo) {
        this.brandInfo = brandInfo;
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

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setTotalImgs(int totalImgs) {
        this.totalImgs = totalImgs;
    }

    @Override
    public String toString() {
        // Lists only goodName through goodPrice; the sale status, count, city, score and car
        // fields are not included.
        return "CarDetailEntity{" +
                ",goodName = '" + goodName + '\'' +
                ",totalImgs = '" + totalImgs + '\'' +
                ",brandInfo = '" + brandInfo + '\'' +
                ",goodId = '" + goodId + '\'' +
                ",goodPic = '" + goodPic + '\'' +
                ",attr = '" + attr + '\'' +
                ",goodPrice = '" + goodPrice + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order field by field.
        dest.writeString(this.goodName);
        dest.writeInt(this.totalImgs);
        // brandInfo is written as a nested Parcelable with the same flags, and a null value is
        // allowed.
        dest.writeParcelable(this.brandInfo, flags);
        dest.writeInt(this.goodId);
        dest.writeString(this.goodPic);
        dest.writeTypedList(this.attr);
        dest.writeString(this.goodPrice);
        dest.writeInt(this.saleStatus);
        dest.writeInt(this.videoNum);
        dest.writeInt(this.newsNum);
        dest.writeInt(this.shopsNum);
        dest.writeInt(this.cityShopsNum);
        dest.writeInt(this.essayNum);
        dest.writeInt(this.momentNum);
        dest.writeString(this.cityName);
        dest.writeString(this.attrDesc);
        dest.writeString(this.goodScore);
        dest.writeInt(this.carId);
        dest.writeString(this.carName);
    }
}
