/*
 * Carries the four paths for one compression run across an Intent as a Parcelable. writeToParcel
 * writes target, output, tmpDir and firstFramePath in that order, and the Parcel constructor reads
 * them back in the same order, so a change to either side must change both.
 */
package com.ralrarix.mtvideo.reduce

import android.os.Parcel
import android.os.Parcelable

data class CompressConfig(val target: String,
                          val output: String,
                          val tmpDir: String,
                          val firstFramePath: String): Parcelable{
    /**
     * A null string read from the parcel becomes an empty string, which keeps the properties
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target)
        parcel.writeString(output)
        parcel.writeString(tmpDir)
        parcel.writeString(firstFramePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompressConfig> {
        override fun createFromParcel(parcel: Parcel): CompressConfig {
            return CompressConfig(parcel)
        }

        override fun newArray(size: Int): Array<CompressConfig?> {
            return arrayOfNulls(size)
        }
    }
}
