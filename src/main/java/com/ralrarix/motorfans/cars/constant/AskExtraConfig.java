/*
 * Carries the parameters of a price inquiry between screens as a Parcelable. These are the scene,
 * goods, car and brand ids and names, price strings, agency, chosen location and phone
 * verification flags. The int helpers parse the price strings and turn any parse failure into 0.
 * writeToParcel and the Parcel constructor must handle fields in the same order, or values land in
 * the wrong fields.
 */
package com.ralrarix.motorfans.cars.constant;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

@Keep
public class AskExtraConfig implements Parcelable {

    /**
     * Scene constants are plain ints, with -1 marking no scene.
     */
    public @interface AskScene {
        int SCENE_GOOD = 0;
        int SCENE_STYLE = 1;
        int SCENE_AGENCY = 2;
        int SCENE_UM = 3;
        int SCENE_NULL = -1;
    }

    public @AskScene
    int scene = AskScene.SCENE_NULL;
    public String goodId;
    public String carId;
    @Nullable
    public String brandName;
    public String brandId;
    public String goodName;
    public String goodsCarName;
    /**
     * 价格
     */
    public String carPrice;
    public String displayShopIds;
    // 广告id
    public String adId;
    /**
     * 经销商信息
     */
    @Nullable
    public Agency agency;
    /**
     * 经销商id
     */
    public String agencyId;
    /**
     * 选中的地址信息
     */
    @Nullable
    public LatAndLonEntity latAndLonEntity;


    /**
     * 最低官价
     */
    public String minPrice;

    /**
     * 最高官价
     */
    public String maxPrice;

    /**
     * 最低成交价
     */
    public String minActPrice;
    /**
     * 最高成交价
     */
    public String maxActPrice;

    /**
     * 车图
     */
    public String carImage;

    /**
     * 是否显示验证码
     */
    public boolean isPhoneVerify;

    /**
     * 显示验证码下已经校验过了。
     */
    public boolean isInputPhoneVerifyed;
    /**
     * 城市是否可选，默认 true
     */
    public boolean isCityCanSelect = true;
    // 是否使用预售价，默认 0=不使用 ；1=使用
    public int usePreSellPrice;
    // 车图专享选择全部的品牌类型的时候给一个标示
    public String selectAllBrand;
    // 附加的来源说明（如 "\n来源：详情页"）
    public String customInfo;

    /**
     * Leaves the defaults: scene -1, isCityCanSelect true, and other fields null, false or 0.
     */
    public AskExtraConfig() {

    }


    /**
     * Parsing through Double truncates toward zero, so "12.9" gives 12 and "1e10" clamps to
     * 2147483647. A null or non-numeric string throws, is logged and gives 0.
     */
    public int intCarPrice() {
        try {
            return Double.valueOf(carPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    public int intMaxActPrice() {
        // An empty or null value returns 0 without logging. intCarPrice, intMaxPrice and
        // intMinPrice lack this check and log an error for null.
        if (TextUtils.isEmpty(maxActPrice)) {
            return 0;
        }
        try {
            return Double.valueOf(maxActPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    public int intMaxPrice() {
        try {
            return Double.valueOf(maxPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            return 0;
        }
    }

    public int intMinActPrice() {
        if (TextUtils.isEmpty(minActPrice)) {
            return 0;
        }
        try {
            return Double.valueOf(minActPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return 0;
        }
    }

    public int intMinPrice() {
        try {
            return Double.valueOf(minPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            return 0;
        }
    }


    /**
     * Implement the Parcelable interface
     */
    public static final Parcelable.Creator<AskExtraConfig> CREATOR = new Parcelable.Creator<AskExtraConfig>() {
        public AskExtraConfig createFromParcel(Parcel source) {
            return new AskExtraConfig(source);
        }

        public AskExtraConfig[] newArray(int size) {
            return new AskExtraConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // carImage is written right after carPrice, not in declaration order, and the reader must
        // follow this exact sequence.
        dest.writeInt(this.scene);
        dest.writeString(this.goodId);
        dest.writeString(this.carId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandId);
        dest.writeString(this.goodName);
        dest.writeString(this.goodsCarName);
        dest.writeString(this.carPrice);
        dest.writeString(this.carImage);
        dest.writeString(this.displayShopIds);
        dest.writeString(this.adId);
        // agency goes through Java serialization, and the reader casts it back to Agency.
        dest.writeSerializable(this.agency);
        dest.writeString(this.agencyId);
        dest.writeParcelable(this.latAndLonEntity, flags);
        // Each boolean takes one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.isPhoneVerify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInputPhoneVerifyed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCityCanSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectAllBrand);
        dest.writeString(this.customInfo);
        dest.writeString(this.minPrice);
        dest.writeString(this.maxPrice);
        dest.writeString(this.minActPrice);
        dest.writeString(this.maxActPrice);
        dest.writeInt(this.usePreSellPrice);
    }

    public AskExtraConfig(Parcel in) {
        this.scene = in.readInt();
        this.goodId = in.readString();
        this.carId = in.readString();
        this.brandName = in.readString();
        this.brandId = in.readString();
        this.goodName = in.readString();
        this.goodsCarName = in.readString();
        this.carPrice = in.readString();
        this.carImage = in.readString();
        this.displayShopIds = in.readString();
        this.adId = in.readString();
        this.agency = (Agency) in.readSerializable();
        this.agencyId = in.readString();
        // LatAndLonEntity's class loader is needed so the parcel can instantiate that type.
        this.latAndLonEntity = in.readParcelable(LatAndLonEntity.class.getClassLoader());
        this.isPhoneVerify = in.readByte() != 0;
        this.isInputPhoneVerifyed = in.readByte() != 0;
        this.isCityCanSelect = in.readByte() != 0;
        this.selectAllBrand = in.readString();
        this.customInfo = in.readString();
        this.minPrice = in.readString();
        this.maxPrice = in.readString();
        this.minActPrice = in.readString();
        this.maxActPrice = in.readString();
        this.usePreSellPrice = in.readInt();
    }

    @Override
    public String toString() {
        // Only a subset of fields is printed; the shop ids, ad id, min and max prices,
        // selectAllBrand, customInfo and usePreSellPrice are left out.
        return "AskExtraConfig{" +
                "scene=" + scene +
                ", goodId='" + goodId + '\'' +
                ", carId='" + carId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandId='" + brandId + '\'' +
                ", goodName='" + goodName + '\'' +
                ", goodsCarName='" + goodsCarName + '\'' +
                ", carPrice='" + carPrice + '\'' +
                ", carImage='" + carImage + '\'' +
                ", agency=" + agency +
                ", agencyId='" + agencyId + '\'' +
                ", latAndLonEntity=" + latAndLonEntity +
                ", isPhoneVerify=" + isPhoneVerify +
                ", isInputPhoneVerifyed=" + isInputPhoneVerifyed +
                ", isCityCanSelect=" + isCityCanSelect +
                '}';
    }
}
