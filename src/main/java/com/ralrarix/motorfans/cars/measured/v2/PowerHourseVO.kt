package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Horsepower test (马力). horsepowerExcel is the data the line-chart page draws; img one picture.
 */
@Keep
data class PowerHourseVO(
        @SerializedName("description") val description: String = "",
        @SerializedName("essayId") val essayId: String = "",
        @SerializedName("wheelHorsepower") val wheelHorsepower: String = "",
        @SerializedName("maximumTorque") val maximumTorque: String = "",
        @SerializedName("img") val img: String = "",
        @SerializedName("horsepowerExcel") val horsepowerExcel: String? = null,
        @SerializedName("uid") val uid: String = "",
        @SerializedName("userName") val userName: String = "",
        @SerializedName("businessEssayDTO") var businessEssayDTO: BusinessEssayDTO? = null
)
