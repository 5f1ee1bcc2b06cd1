/*
 * Holds one complaint record that Gson builds from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order, since a parcel stores values only by position. Nullable Ints use
 * writeValue/readValue, so null survives the trip, and the image list uses
 * writeStringList/createStringArrayList. The CREATOR companion is the entry point the framework
 * calls to rebuild instances.
 */
package com.ralrarix.motorfans.api.carport.shop.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

class ComplaintDetailBean(): Parcelable {

    /**
     * Reads back in exactly the order writeToParcel writes; a field added or moved on only one
     * side shifts every later read. `as? Int` turns a null or a value of another type into null.
     */
    constructor(parcel: Parcel) : this() {
        requireContent = parcel.readString()
        goodsFullName = parcel.readString()
        contentFirstImg = parcel.readString()
        evidence = parcel.readString()
        goodsId = parcel.readValue(Int::class.java.classLoader) as? Int
        brandId = parcel.readValue(Int::class.java.classLoader) as? Int
        requireType = parcel.readValue(Int::class.java.classLoader) as? Int
        requireTypeName = parcel.readString()
        this.id = parcel.readValue(Int::class.java.classLoader) as? Int
        shopId = parcel.readValue(Int::class.java.classLoader) as? Int
        shopName = parcel.readString()
        type = parcel.readString()
        typeName = parcel.readString()
        messageType = parcel.readValue(Int::class.java.classLoader) as? Int
        messageTypeName = parcel.readString()
        contentImgList = parcel.createStringArrayList()
    }

    @SerializedName("requireContent")
    var requireContent: String? = null

    @SerializedName("goodsFullName")
    var goodsFullName: String? = null

    @SerializedName("contentFirstImg")
    var contentFirstImg: String? = null

    @SerializedName("evidence")
    var evidence: String? = null

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("goodsId")
    var goodsId: Int? = null

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("brandId")
    var brandId: Int? = null

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("requireType")
    var requireType: Int? = null

    @SerializedName("requireTypeName")
    var requireTypeName: String? = null

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("id")
    var id: Int? = null

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("shopId")
    var shopId: Int? = null

    @SerializedName("shopName")
    var shopName: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("typeName")
    var typeName: String? = null

    /**
     * Unlike the other Int fields, this one has no IntegerTypeAdapter and uses Gson's default
     * number parsing.
     */
    @SerializedName("messageType")
    var messageType: Int? = null

    @SerializedName("messageTypeName")
    var messageTypeName: String? = null

    @SerializedName("contentImgList")
    var contentImgList: MutableList<String>? = null

    /**
     * writeValue stores a type tag with each value, which is what lets a null Int be written here
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requireContent)
        parcel.writeString(goodsFullName)
        parcel.writeString(contentFirstImg)
        parcel.writeString(evidence)
        parcel.writeValue(goodsId)
        parcel.writeValue(brandId)
        parcel.writeValue(requireType)
        parcel.writeString(requireTypeName)
        parcel.writeValue(id)
        parcel.writeValue(shopId)
        parcel.writeString(shopName)
        parcel.writeString(type)
        parcel.writeString(typeName)
        parcel.writeValue(messageType)
        parcel.writeString(messageTypeName)
        // A null list is written as length -1, and createStringArrayList then returns null.
        parcel.writeStringList(contentImgList)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ComplaintDetailBean> {
        override fun createFromParcel(parcel: Parcel): ComplaintDetailBean {
            return ComplaintDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ComplaintDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
