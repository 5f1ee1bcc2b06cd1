package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A long-rent discount: renting [dayCnt] days or more costs [discount] of the price (0.9 for 10%
 * off).
 */
data class RentalDiscountEntity(
    @SerializedName("dayCnt") val dayCnt: String?,
    @SerializedName("discount") val discount: String?
) : Serializable {

    /**
     * The discount as the "折" figure: 0.9 gives "9", 0.85 gives "8.5"; an unreadable value gives
     * "10" (no discount).
     */
    fun parseDiscount(): String {
        val value = discount?.toBigDecimalOrNull() ?: BigDecimal.ONE
        return value.multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString()
    }
}
