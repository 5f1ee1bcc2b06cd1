/*
 * Holds a store type's numeric id and display name, filled by Gson from the "typeId" and
 * "typeName" JSON keys or rebuilt from a Parcel. writeToParcel writes the id and then the name,
 * and the Parcel constructor reads them back in that same order, so the two must be changed
 * together.
 */
package com.ralrarix.motorfans.map.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.map.MapConst;

public class StoreType implements Parcelable {
    @SerializedName("typeName")
    public String typeName;

    @MapConst.LocusType
    @SerializedName("typeId")
    public int typeId;

    public StoreType(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.typeId);
        dest.writeString(this.typeName);
    }

    /**
     * Reads in the exact order writeToParcel wrote; swapping the two reads would put the name
     * bytes into the int and fail or garble both fields.
     */
    public StoreType(Parcel in) {
        this.typeId = in.readInt();
        this.typeName = in.readString();
    }

    public static final Creator<StoreType> CREATOR = new Creator<StoreType>() {
        @Override
        public StoreType createFromParcel(Parcel source) {
            return new StoreType(source);
        }

        @Override
        public StoreType[] newArray(int size) {
            return new StoreType[size];
        }
    };
}
