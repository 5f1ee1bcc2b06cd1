/*
 * Describes one topic's position and identity, read from JSON through the Gson keys on its fields
 * and passed between Android components as a Parcelable or Serializable. All six values are
 * nullable strings, which writeToParcel and the Parcel constructor handle in one fixed order,
 * startIndex first and topicUrl last. intStart and intEnd turn the index strings into numbers only
 * when called.
 */
package com.ralrarix.motorfans.modules.at.mixed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.JvmField

class TopicPositionVO() : Serializable, Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the Parcel constructor, so a new field has to go in the same place in
     * both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startIndex)
        parcel.writeString(endIndex)
        parcel.writeString(topicId)
        parcel.writeString(topicType)
        parcel.writeString(topicUGCType)
        parcel.writeString(topicUrl)
    }

    companion object CREATOR : Parcelable.Creator<TopicPositionVO> {
        override fun createFromParcel(parcel: Parcel): TopicPositionVO {
            return TopicPositionVO(parcel)
        }

        override fun newArray(size: Int): Array<TopicPositionVO?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        startIndex = parcel.readString()
        endIndex = parcel.readString()
        topicId = parcel.readString()
        topicType = parcel.readString()
        topicUGCType = parcel.readString()
        topicUrl = parcel.readString()
    }

    @JvmField
    val serialVersionUID:Long =1L

    @SerializedName("startIndex")
    var startIndex: String? = null

    @SerializedName("endIndex")
    var endIndex: String? = null

    @SerializedName("topicId")
    var topicId: String? = null

    @SerializedName("topicType")
    var topicType: String? = null

    @SerializedName("topicUGCType")
    var topicUGCType:String?=null

    @SerializedName("topicUrl")
    var topicUrl:String?=null

    /**
     * Null or non-numeric text such as "12a" gives -1, while "12" gives 12.
     */
    fun intStart():Int{
       return startIndex?.toIntOrNull() ?: -1
    }

    fun intEnd():Int{
        return endIndex?.toIntOrNull() ?: -1
    }


}
