package com.ralrarix.motorfans.modules.carbarn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * A usage tag of a model (commuting, touring ...): its id, name and icon url, and the model's rank
 * and popularity within the tag.
 */
@Keep
public class MotorTagBean implements Parcelable {
    public String tagId;
    public String tagName;
    public String image;
    public String rank;
    public String browseCount;

    public MotorTagBean() {
    }

    protected MotorTagBean(Parcel in) {
        tagId = in.readString();
        tagName = in.readString();
        image = in.readString();
        rank = in.readString();
        browseCount = in.readString();
    }

    public String getImage() {
        return image;
    }

    /** The rank as a number; 0 when missing or not a number. */
    public int intRank() {
        try {
            return Integer.parseInt(rank);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagId);
        dest.writeString(tagName);
        dest.writeString(image);
        dest.writeString(rank);
        dest.writeString(browseCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MotorTagBean> CREATOR = new Creator<MotorTagBean>() {
        @Override
        public MotorTagBean createFromParcel(Parcel in) {
            return new MotorTagBean(in);
        }

        @Override
        public MotorTagBean[] newArray(int size) {
            return new MotorTagBean[size];
        }
    };
}
