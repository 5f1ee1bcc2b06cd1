package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Price for a rental period (RentalMotorApi.optPrice). No caller in the tree reads it yet, so the
 * fields are a best guess at the shape.
 */
data class RentalPriceBean(
    @SerializedName("totalPrice") val totalPrice: String? = null,
    @SerializedName("rentalDays") val rentalDays: String? = null,
    @SerializedName("priceDetail") val priceDetail: RentalCarPriceDetailEntity? = null
) : Serializable
