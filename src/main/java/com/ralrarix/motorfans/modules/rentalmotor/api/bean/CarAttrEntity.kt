package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The main specs of a rental motorcycle, as the car card lists them: type, seat height (cm),
 * kerb weight (kg), tank (L), cylinders, displacement (cc), top power and gearbox.
 */
data class CarAttrEntity(
    @SerializedName("goodType") val goodType: String?,
    @SerializedName("goodSaddleHigh") val goodSaddleHigh: String?,
    @SerializedName("goodAllWeight") val goodAllWeight: String?,
    @SerializedName("goodOilBox") val goodOilBox: String?,
    @SerializedName("goodCylinder") val goodCylinder: String?,
    @SerializedName("goodVolume") val goodVolume: String?,
    @SerializedName("goodMaxHorse") val goodMaxHorse: String?,
    @SerializedName("goodSpeedMode") val goodSpeedMode: String?
) : Serializable
