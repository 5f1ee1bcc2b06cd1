package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Lighting test (灯光): for low and high beam, a picture, the average and maximum brightness
 * (cd/m²) and the lit angle.
 */
@Keep
data class LightingVO(
        @SerializedName("description") val description: String = "",
        @SerializedName("essayId") val essayId: String = "",
        @SerializedName("lowBeamImg") val lowBeamImg: String = "",
        @SerializedName("lowBeamAvgBright") val lowBeamAvgBright: String = "",
        @SerializedName("lowBeamMaxBright") val lowBeamMaxBright: String = "",
        @SerializedName("lowBeamIrradiationRange") val lowBeamIrradiationRange: String = "",
        @SerializedName("highBeamImg") val highBeamImg: String = "",
        @SerializedName("highBeamAvgBright") val highBeamAvgBright: String = "",
        @SerializedName("highBeamMaxBright") val highBeamMaxBright: String = "",
        @SerializedName("highBeamIrradiationRange") val highBeamIrradiationRange: String = "",
        @SerializedName("uid") val uid: String = "",
        @SerializedName("userName") val userName: String = "",
        @SerializedName("businessEssayDTO") var businessEssayDTO: BusinessEssayDTO? = null
) {
    /** True when no low-beam number is given, so the low-beam tab is left out. */
    val isEmptyLowBeamBright: Boolean
        get() = lowBeamAvgBright.isEmpty() && lowBeamMaxBright.isEmpty() && lowBeamIrradiationRange.isEmpty()

    /** True when no high-beam number is given, so the high-beam tab is left out. */
    val isEmptyHighBright: Boolean
        get() = highBeamAvgBright.isEmpty() && highBeamMaxBright.isEmpty() && highBeamIrradiationRange.isEmpty()
}
