/*
 * Image record that is Gson-mapped, Parcelable and Serializable. The parcel carries only
 * fartherNameType, imgUrl, mediaCode and content, in that order. After unparceling, imgOrgUrl and
 * imgDetailUrl are null and negativeWords is empty. mediaCode falls back to the upload CONTENT
 * code when unset.
 */
package com.ralrarix.motorfans.entity.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.util.upload.PicUploadType
import java.io.Serializable

class ImageInfo() : Parcelable, Serializable {
    /**
     * Must be declared above mediaCode, because property initializers run in declaration order and
     * mediaCode reads this value.
     */
    private val defaultType: String = PicUploadType.CONTENT.code

    /**
     * 媒体类型
     */
    @SerializedName("mediaCode")
    @get:JvmName("mediaCodeValue")
    var mediaCode: String = defaultType
    /**
     *原图地址
     *
     */
    @SerializedName("imgOrgUrl")
    var imgOrgUrl: String? = null

    var content: String? = null

    var negativeWords: String = ""

    var fartherNameType: String? = null

    @SerializedName("imgDetailUrl")
    var imgDetailUrl: String? = null

    @SerializedName("imgUrl")
    @get:JvmName("imgUrlValue")
    var imgUrl: String? = null

    /**
     * The read order must match writeToParcel exactly. A null mediaCode read back becomes
     * defaultType.
     */
    constructor(parcel: Parcel) : this() {
        fartherNameType = parcel.readString()
        imgUrl = parcel.readString()
        mediaCode = parcel.readString() ?: defaultType
        content = parcel.readString()
    }

    /**
     * Copies only imgUrl from the entity; all other fields keep their defaults.
     */
    constructor(entity: ImageEntity) : this() {
        this.imgUrl = entity.imgUrl
    }

    /**
     * Any field added here must also be read in the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fartherNameType)
        parcel.writeString(imgUrl)
        parcel.writeString(mediaCode)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static field named CREATOR, and naming the companion CREATOR exposes
     * it under that name.
     */
    companion object CREATOR : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            return ImageInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Kotlin callers also use the Java-style getter; the property getter is renamed for it.
    fun getMediaCode(): String = mediaCode
    /**
     * Same pattern for imgUrl, whose property getter is named imgUrlValue on the JVM; both return
     * the same value.
     */
    fun getImgUrl(): String? = imgUrl
}
