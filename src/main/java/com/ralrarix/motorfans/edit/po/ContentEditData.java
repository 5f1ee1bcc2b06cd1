/*
 * Parcelable carrier for the text edit screen, with public, mutable fields. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them: title, hint, text, maxCount.
 */
package com.ralrarix.motorfans.edit.po;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the text edit screen shows and hands back: its title, hint, the text and its length limit.
 */
public class ContentEditData implements Parcelable {
    public String title;
    public String hint;
    public String text;
    /**
     * Stays 0 unless the caller sets it.
     */
    public int maxCount;

    public ContentEditData() {
    }

    /**
     * Must mirror writeToParcel field by field. A new field has to take the same position in both
     * methods, or every later value is read into the wrong field.
     */
    protected ContentEditData(Parcel in) {
        title = in.readString();
        hint = in.readString();
        text = in.readString();
        maxCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(hint);
        dest.writeString(text);
        dest.writeInt(maxCount);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this CREATOR field by name when it unparcels, so its name and static modifier
     * must stay as they are.
     */
    public static final Creator<ContentEditData> CREATOR = new Creator<ContentEditData>() {
        @Override
        public ContentEditData createFromParcel(Parcel in) {
            return new ContentEditData(in);
        }

        @Override
        public ContentEditData[] newArray(int size) {
            return new ContentEditData[size];
        }
    };
}
