/*
 * Holds one mention's start and end offsets and user id as strings, under fixed Gson field names.
 * It can be passed between Android components as a Parcelable or Serializable. intStart and intEnd
 * turn the offsets back into numbers.
 */
package com.ralrarix.motorfans.modules.at.core

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HighlightPositionVO() : Serializable, Parcelable {
    @JvmField
    val serialVersionUID = 1L

    @SerializedName(value = "startIndex")
    @JvmField
    var startIndex: String? = null
    @SerializedName(value = "endIndex")
    @JvmField
    var endIndex: String? = null
    @SerializedName(value = "userId")
    @JvmField
    var userId: String? = null

    /**
     * Returns -1 when the value is null or not a whole number, such as "3.5".
     */
    fun intStart(): Int {
        return startIndex?.toIntOrNull() ?: -1
    }

    fun intEnd(): Int {
        return endIndex?.toIntOrNull() ?: -1
    }

    /**
     * Reads the three strings in the order writeToParcel writes them, so changing one order
     * without the other swaps fields.
     */
    constructor(parcel: Parcel) : this() {
        startIndex = parcel.readString()
        endIndex = parcel.readString()
        userId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startIndex)
        parcel.writeString(endIndex)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighlightPositionVO> {
        override fun createFromParcel(parcel: Parcel): HighlightPositionVO {
            return HighlightPositionVO(parcel)
        }

        override fun newArray(size: Int): Array<HighlightPositionVO?> {
            return arrayOfNulls(size)
        }
    }

}
