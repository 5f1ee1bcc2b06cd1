/*
 * Carries a topic id and its short text, filled by Gson from the id and shortContent keys and
 * passed between components as a Parcelable.
 */
package com.ralrarix.motorfans.entity.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShortTopicEntity implements Parcelable {
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "shortContent")
    public String shortContent;

    public ShortTopicEntity(){}

    /**
     * Writes id and then shortContent; the Parcel constructor reads them back in that order, so
     * the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.shortContent);
    }

    public ShortTopicEntity(Parcel in) {
        this.id = in.readInt();
        this.shortContent = in.readString();
    }

    public static final Parcelable.Creator<ShortTopicEntity> CREATOR = new Parcelable.Creator<ShortTopicEntity>() {
        @Override
        public ShortTopicEntity createFromParcel(Parcel source) {
            return new ShortTopicEntity(source);
        }

        @Override
        public ShortTopicEntity[] newArray(int size) {
            return new ShortTopicEntity[size];
        }
    };

    /**
     * Produces text such as ShortTopicEntity{id=5, shortContent='abc'}; a null shortContent prints
     * as 'null' inside the quotes.
     */
    @Override
    public String toString(){
        return new StringBuilder("ShortTopicEntity")
                .append("{")
                .append("id=").append(id)
                .append(", ")
                .append("shortContent='").append(shortContent).append("'")
                .append("}")
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
