package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fuel test (油耗): litres per 100 km and range in km.
 */
@Keep
data class OilConsumptionVO(
        @SerializedName("description") val description: String = "",
        @SerializedName("essayId") val essayId: String = "",
        @SerializedName("oilPer100") val oilPer100: String = "",
        @SerializedName("range") val range: String = "",
        @SerializedName("uid") val uid: String = "",
        @SerializedName("userName") val userName: String = "",
        @SerializedName("businessEssayDTO") var businessEssayDTO: BusinessEssayDTO? = null
)
