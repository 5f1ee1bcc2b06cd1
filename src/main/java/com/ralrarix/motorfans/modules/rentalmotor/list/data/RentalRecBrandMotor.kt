package com.ralrarix.motorfans.modules.rentalmotor.list.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A hot rental model of a brand (RentalMotorApi.getRecommendModel).
 */
data class RentalRecBrandMotor(
    @SerializedName("carId") val carId: String? = null,
    @SerializedName("carName") val carName: String? = null,
    @SerializedName("carLogo") val carLogo: String? = null
) : Serializable
