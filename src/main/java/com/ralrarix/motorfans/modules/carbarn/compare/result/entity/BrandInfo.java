/*
 * Holds one motorcycle brand as Gson reads it from JSON, and can be passed between Android
 * components as a Parcelable or Serializable. Its helpers turn the raw mobile and authStatus
 * strings into a list and a flag, and paras2CarBrand hands the name, id, initial and logo on to a
 * CarBrand.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class BrandInfo implements Parcelable ,Serializable{
    private static final long serialVersionUID = 1L;
    @SerializedName("brandName")
    public String brandName;//品牌名
    @SerializedName("brandId")
    public int brandId;//品牌Id
    @SerializedName("aleph")
    public String aleph; //品牌首字母
    @SerializedName("brandLogo")
    public String brandLogo; //品牌logo

    @SerializedName("authStatus")
    public String authStatus;

    @SerializedName("mobile")
    public String mobile;

    /**
     * Builds a new list on each call: null or "" gives an empty list, "a,,b" gives three entries
     * with an empty middle one, and "a,b," gives two, since String.split drops trailing empty
     * strings.
     */
    public ArrayList<String> getMobileList(){
        if (TextUtils.isEmpty(mobile)){
            return new ArrayList<>();
        }
        List<String> mtmp = Arrays.asList(mobile.split(","));
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that callers may add to.
        return new ArrayList<>(mtmp);
    }

    /**
     * authStatus, mobile and falseID are not copied to the CarBrand.
     */
    public CarBrand paras2CarBrand(){
        CarBrand carBrand=new CarBrand();
        carBrand.setAleph(aleph);
        carBrand.setBrandId(brandId);
        carBrand.setBrandLogo(brandLogo);
        carBrand.setBrandName(brandName);
        return carBrand;
    }

    /**
     * Neither written to nor read from the parcel, so an instance rebuilt from a Parcel always
     * holds -100 here.
     */
    public int falseID=-100;

    @Override public int describeContents() {return 0;}
    /**
     * The Parcel constructor must read these six values in this same order, or every later value
     * lands in the wrong field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandName);
        dest.writeInt(this.brandId);
        dest.writeString(this.aleph);
        dest.writeString(this.brandLogo);
        dest.writeString(this.authStatus);
        dest.writeString(this.mobile);
    }
    public BrandInfo(Parcel in) {
        this.brandName = in.readString();
        this.brandId = in.readInt();
        this.aleph = in.readString();
        this.brandLogo = in.readString();
        this.authStatus = in.readString();
        this.mobile = in.readString();
    }
    public static final Parcelable.Creator<BrandInfo> CREATOR = new Parcelable.Creator<BrandInfo>() {
        
        @Override public BrandInfo createFromParcel(Parcel source) {return new BrandInfo(source);}
        
        @Override public BrandInfo[] newArray(int size) {return new BrandInfo[size];}
    };

    public BrandInfo(){
    }


    public String getAleph() {
        return aleph;
    }
    public int getBrandId() {
        return brandId;
    }
    public String getBrandLogo() {
        return brandLogo;
    }
    public String getBrandName() {
        return brandName;
    }
    /**
     * Only the exact string "1" gives true; null, "" or "0" give false.
     */
    public boolean isAuthStatus() {
        return TextUtils.equals(authStatus,"1");
    }
    public void setAleph(String aleph) {
        this.aleph = aleph;
    }
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }
    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    /**
     * authStatus, mobile and falseID are left out of this text.
     */
    @Override public String toString() {
        return "BrandInfo{" +
        "brandName = '" + brandName + '\'' +
        ",brandId = '" + brandId + '\'' +
        ",aleph = '" + aleph + '\'' +
        ",brandLogo = '" + brandLogo + '\'' +
        "}";
    }
}
