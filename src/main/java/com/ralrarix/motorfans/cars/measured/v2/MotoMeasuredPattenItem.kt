package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One pattern (款型) of a motor that has video tests (CarportApi.queryMeasuredVideoPattenList).
 */
@Keep
data class MotoMeasuredPattenItem(
        @SerializedName("carId") val carId: String = "",
        @SerializedName("goodsCarName") val goodsCarName: String = "",
        @SerializedName("goodId") val goodId: String = "",
        @SerializedName("goodName") val goodName: String = "",
        @SerializedName("brandName") val brandName: String = ""
)
