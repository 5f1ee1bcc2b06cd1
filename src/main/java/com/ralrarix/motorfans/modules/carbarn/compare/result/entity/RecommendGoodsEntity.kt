/*
 * Holds one recommended goods record, filled from JSON by Gson through the SerializedName keys,
 * and lets it be passed inside a Parcel. writeToParcel and the Parcel constructor form a pair that
 * must write and read the same fields in the same order. CREATOR is the entry point Android uses
 * to rebuild the object from that Parcel.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecommendGoodsEntity() : Parcelable {
    @SerializedName("saleStatus")
    var saleStatus: Int = 0

    /**
     * Nullable, so it is parcelled with writeValue rather than writeInt, which lets a null id
     * survive the round trip.
     */
    @SerializedName("goodsId")
    var goodsId: Int? = 0

    @SerializedName("totalScore")
    var totalScore: String = ""

    @SerializedName("goodsName")
    var goodsName: String? = null

    @SerializedName("goodType")
    var goodType: String? = null

    @SerializedName("goodsThumb")
    var goodsThumb: String? = null

    @SerializedName("minPrice")
    var minPrice: String? = null

    @SerializedName("maxPrice")
    var maxPrice: String? = null

    @SerializedName("minActivityPrice")
    var minActivityPrice: String? = null

    @SerializedName("maxActivityPrice")
    var maxActivityPrice: String? = null

    @SerializedName("linkUrl")
    var linkUrl: String? = null

    @SerializedName("usePreSellPrice")
    var usePreSellPrice: Int = 0

    @SerializedName("discount")
    var discount: String? = null

    @SerializedName("brandName")
    var brandName: String? = null

    @SerializedName("isOnSale")
    var isOnSale: Int = 0

    @SerializedName("cityShopsNum")
    var cityShopsNum: Int = 0
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the Parcel layout. Each write must line up with the read at the same
     * position in the Parcel constructor, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(goodsId)
        dest.writeString(goodsName)
        dest.writeString(goodType)
        dest.writeString(goodsThumb)
        dest.writeString(minPrice)
        dest.writeString(maxPrice)
        dest.writeString(minActivityPrice)
        dest.writeString(maxActivityPrice)
        dest.writeString(linkUrl)
        dest.writeInt(usePreSellPrice)
        dest.writeString(discount)
        dest.writeString(brandName)
        dest.writeInt(isOnSale)
        dest.writeInt(cityShopsNum)
    }

    /**
     * Starts from the defaults of the no-argument constructor, then overwrites each parcelled
     * field in the order they were written.
     */
    constructor(parcel: Parcel) : this() {
        // The as? Int cast turns a stored null back into null instead of throwing.
        goodsId = parcel.readValue(Int::class.java.classLoader) as? Int
        goodsName = parcel.readString()
        goodType = parcel.readString()
        goodsThumb = parcel.readString()
        minPrice = parcel.readString()
        maxPrice = parcel.readString()
        minActivityPrice = parcel.readString()
        maxActivityPrice = parcel.readString()
        linkUrl = parcel.readString()
        usePreSellPrice = parcel.readInt()
        discount = parcel.readString()
        brandName = parcel.readString()
        isOnSale = parcel.readInt()
        cityShopsNum = parcel.readInt()
    }


    /**
     * Only the exact value 1 counts: 0 or any other number gives false.
     */
    val isSupportPreSellPrice: Boolean
        get() = 1 == usePreSellPrice

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<RecommendGoodsEntity> {
        override fun createFromParcel(parcel: Parcel): RecommendGoodsEntity {
            return RecommendGoodsEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<RecommendGoodsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
