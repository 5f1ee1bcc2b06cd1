/*
 * Carries one image address and its media code, read from JSON by Gson, and can be passed between
 * Android components as a Parcelable or Serializable.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CarportTransparentImagePng implements Parcelable ,Serializable{
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("mediaCode")
    public String mediaCode;

    @Override public int describeContents() {return 0;}
    /**
     * The Parcel constructor reads imgUrl first and mediaCode second, matching this order; null
     * values survive the round trip.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.mediaCode);
    }
    public CarportTransparentImagePng(Parcel in) {
        this.imgUrl = in.readString();
        this.mediaCode = in.readString();
    }
    /**
     * The framework looks up CREATOR by this exact name to rebuild instances.
     */
    public static final Parcelable.Creator<CarportTransparentImagePng> CREATOR = new Parcelable.Creator<CarportTransparentImagePng>() {
        
        @Override public CarportTransparentImagePng createFromParcel(Parcel source) {return new CarportTransparentImagePng(source);}
        
        @Override public CarportTransparentImagePng[] newArray(int size) {return new CarportTransparentImagePng[size];}
    };
}
