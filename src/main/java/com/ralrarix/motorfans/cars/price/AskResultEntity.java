/*
 * Result record of four string fields. It is Parcelable and kept through code shrinking by @Keep.
 * The getters turn null into an empty string, so callers never get null back, while the setters
 * store whatever they are given, null included.
 */
package com.ralrarix.motorfans.cars.price;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AskResultEntity implements Parcelable {
    public String type;
    public String subject;
    public String imageCount;
    public String id;

    public AskResultEntity() {

    }

    /**
     * The write order is type, subject, imageCount, id, and it must match the reads in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.subject);
        dest.writeString(this.imageCount);
        dest.writeString(this.id);
    }

    /**
     * Reads in the same order as writeToParcel. readString can return null, and the getters then
     * report that field as "".
     */
    public AskResultEntity(Parcel in) {
        this.type = in.readString();
        this.subject = in.readString();
        this.imageCount = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<AskResultEntity> CREATOR = new Parcelable.Creator<AskResultEntity>() {
        @Override
        public AskResultEntity createFromParcel(Parcel source) {
            return new AskResultEntity(source);
        }

        @Override
        public AskResultEntity[] newArray(int size) {
            return new AskResultEntity[size];
        }
    };

    /**
     * For example, id null gives "", and id "12" gives "12"; the other getters follow the same
     * rule.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getImageCount() {
        return imageCount == null ? "" : imageCount;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
