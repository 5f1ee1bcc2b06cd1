/*
 * Carries one SKU selection (seckill, goods, SPU and SKU ids plus a buy count) as a Parcelable so
 * it can be passed between Android components. It is built from a SkuInfoEntity and a count, or
 * rebuilt from a Parcel by CREATOR.
 */
package com.ralrarix.motorfans.modules.mall.self.order.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity

@Keep
data class SkuInfoData(
        var seckillId: String? = null,
        var goodsId: String? = null,
        var spuid: String? = null,
        var skuid: String? = null,
        var buyCount: Int? = null) : Parcelable {

    constructor(skuInfo: SkuInfoEntity, buyCount: Int) : this(
            skuInfo.secKillId,
            skuInfo.goodsId,
            skuInfo.spuid,
            skuInfo.skuId,
            buyCount)

    /**
     * Reads four strings and then an int in the exact order writeToParcel writes them; reordering
     * either side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seckillId)
        parcel.writeString(goodsId)
        parcel.writeString(spuid)
        parcel.writeString(skuid)
        // A null buyCount is written as 0, so after a round trip it comes back as 0, not null.
        parcel.writeInt(buyCount ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuInfoData> {
        override fun createFromParcel(parcel: Parcel): SkuInfoData {
            return SkuInfoData(parcel)
        }

        override fun newArray(size: Int): Array<SkuInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
