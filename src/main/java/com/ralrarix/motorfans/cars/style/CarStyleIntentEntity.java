/*
 * Carries a motorcycle style selection between screens as a Parcelable: ids, province and city,
 * coordinates, and optional goods details such as name, brand, picture and price range. Instances
 * come from the Builder or from a Parcel, and both copy every field. hasGoodInfo gates the
 * goods-related output. getShowPrice formats the price range, and toGoodContent turns the goods
 * details into a ContentBean for content linking. Fields stay public and mutable after
 * construction.
 */
package com.ralrarix.motorfans.cars.style;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.baidu.mapapi.model.LatLng;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.Transformation;

import io.reactivex.annotations.NonNull;

/**
 * 需要intent 传递的内容: 摩托车style id, 品牌id, 选择的省市, 车型信息(如果有的话).
 */
@Keep
public class CarStyleIntentEntity implements Parcelable {

    /**
     * The id fields are primitive ints, so any id the Builder never set arrives as 0 and not as
     * null.
     */
    @NonNull public int carId;
    @NonNull public int carStyleId;
    @NonNull public int brandId;
    @NonNull public String provinceName;
    @NonNull public String cityName;
    @NonNull public LatLng latLng;
    /**
     * Unlike the fields above it, the province code is expected to be absent in some cases.
     */
    @Nullable public String provinceCode;

    // good info
    @Nullable public String goodName;
    @Nullable public String brandName;
    @Nullable public String goodPic;
    /**
     * Prices default to 0, and getShowPrice treats 0 or less as no price to show.
     */
    public int goodMinPrice;
    public int goodMaxPrice;

    /**
     * The CREATOR rebuilds entities through the private Parcel constructor, so the read order
     * there must match writeToParcel.
     */
    public static final Creator<CarStyleIntentEntity> CREATOR = new Creator<CarStyleIntentEntity>() {
        @Override
        public CarStyleIntentEntity createFromParcel(Parcel source) {
            return new CarStyleIntentEntity(source);
        }

        @Override
        public CarStyleIntentEntity[] newArray(int size) {
            return new CarStyleIntentEntity[size];
        }
    };

    @Override
    public String toString() {
        return "CarStyleIntentEntity{" +
                "carId=" + carId +
                ", carStyleId=" + carStyleId +
                ", brandId=" + brandId +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", latLng=" + latLng +
                ", provinceCode='" + provinceCode + '\'' +
                ", goodName='" + goodName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", goodPic='" + goodPic + '\'' +
                ", goodMinPrice=" + goodMinPrice +
                ", goodMaxPrice=" + goodMaxPrice +
                '}';
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies every Builder field as it is; no field is validated or defaulted here.
     */
    private CarStyleIntentEntity(Builder builder) {
        carId = builder.carId;
        carStyleId = builder.carStyleId;
        brandId = builder.brandId;
        provinceName = builder.provinceName;
        cityName = builder.cityName;
        latLng = builder.latLng;
        provinceCode = builder.provinceCode;
        goodName = builder.goodName;
        brandName = builder.brandName;
        goodPic = builder.goodPic;
        goodMinPrice = builder.goodMinPrice;
        goodMaxPrice = builder.goodMaxPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: three ints, two strings, the LatLng, four strings, then
        // two ints. Adding or reordering a field here without the same change in the Parcel
        // constructor shifts every later read.
        dest.writeInt(this.carId);
        dest.writeInt(this.carStyleId);
        dest.writeInt(this.brandId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeParcelable(this.latLng, flags);
        dest.writeString(this.provinceCode);
        dest.writeString(this.goodName);
        dest.writeString(this.brandName);
        dest.writeString(this.goodPic);
        dest.writeInt(this.goodMinPrice);
        dest.writeInt(this.goodMaxPrice);
    }

    private CarStyleIntentEntity(Parcel in) {
        this.carId = in.readInt();
        this.carStyleId = in.readInt();
        this.brandId = in.readInt();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        // Reading the nested LatLng needs its class loader, or unparcelling it can fail to find
        // the class.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.provinceCode = in.readString();
        this.goodName = in.readString();
        this.brandName = in.readString();
        this.goodPic = in.readString();
        this.goodMinPrice = in.readInt();
        this.goodMaxPrice = in.readInt();
    }


    /**
     * 是否有good 数据
     *
     * @return true 有
     */
    public boolean hasGoodInfo() {
        // Both conditions must hold: carId 0 with goodName "X" gives false, and carId 12 with an
        // empty goodName also gives false.
        return carId > 0 && !TextUtils.isEmpty(goodName);
    }

    /**
     * The setters return the Builder for chaining. Each build call creates a new entity from the
     * current values, so one Builder can produce several entities.
     */
    public final static class Builder {
        private int carId;
        private int carStyleId;
        private int brandId;
        private String provinceName;
        private String cityName;
        private LatLng latLng;

        private String provinceCode;

        // good info
        @Nullable private String goodName;
        @Nullable private String brandName;
        @Nullable private String goodPic;
        private int goodMinPrice;
        private int goodMaxPrice;


        public Builder() {
        }

        public Builder carId(int val) {
            carId = val;
            return this;
        }

        public Builder carStyleId(int val) {
            carStyleId = val;
            return this;
        }

        public Builder brandId(int val) {
            brandId = val;
            return this;
        }

        public Builder provinceName(String val) {
            provinceName = val;
            return this;
        }

        public Builder cityName(String val) {
            cityName = val;
            return this;
        }

        public Builder latLng(LatLng val) {
            latLng = val;
            return this;
        }

        public Builder provinceCode(String val) {
            provinceCode = val;
            return this;
        }

        public Builder goodName(String val) {
            goodName = val;
            return this;
        }

        public Builder brandName(String val) {
            brandName = val;
            return this;
        }

        public Builder goodPic(String val) {
            goodPic = val;
            return this;
        }

        public Builder goodMinPrice(int val) {
            goodMinPrice = val;
            return this;
        }

        public Builder goodMaxPrice(int val) {
            goodMaxPrice = val;
            return this;
        }

        /**
         * Unset object fields stay null, including the location fields marked non-null on the
         * entity.
         */
        public CarStyleIntentEntity build() {
            return new CarStyleIntentEntity(this);
        }
    }

    /**
     * Builds the price text with getPriceStr. With min 5000 and max 8000 it gives both formatted
     * prices joined by "-". With equal prices it shows the price once. With both at 0 it gives an
     * empty string. With min 0 and max 8000 it gives only the formatted max.
     */
    public String getShowPrice() {
        // The two prices are not sorted. With min 8000 and max 5000 it gives the formatted 8000,
        // then "-", then the formatted 5000.
        final StringBuilder stringBuilder = new StringBuilder();
        int minPrice = goodMinPrice;
        int maxPrice = goodMaxPrice;
        if (minPrice > 0) {
            stringBuilder.append(Transformation.getPriceStr(minPrice));
        }
        // The dash is added only when a min was written, so a lone max never gets a leading "-".
        if (maxPrice > 0 && maxPrice != minPrice) {
            if (minPrice > 0) stringBuilder.append("-");
            stringBuilder.append(Transformation.getPriceStr(maxPrice));
        }

        return stringBuilder.toString();
    }

    @Nullable
    public ContentBean toGoodContent() {
        // toGoodContent depends on the same carId and goodName check, so a caller must handle null
        // whenever either is missing.
        if (!hasGoodInfo()) {
            return null;
        }
        ContentBean bean = new ContentBean();

        bean.id = String.valueOf(carId);
        bean.img = goodPic;
        // With brandName "A" and goodName "B" the content is "A B"; with an empty or null
        // brandName it is just "B".
        bean.content = TextUtils.isEmpty(brandName) ? goodName : brandName + " " + goodName;
        bean.contentDesc = getShowPrice();
        bean.relationType = "car_detail";
        // The raw prices go out as plain integer strings, while contentDesc holds the formatted
        // range from getShowPrice.
        bean.maxPrice = String.valueOf(goodMaxPrice);
        bean.minPrice = String.valueOf(goodMinPrice);
        bean.relatedId = String.valueOf(carId);
        bean.brandId = String.valueOf(brandId);

        return bean;
    }
}
