/*
 * Holds price amounts as strings and turns each into display text for data binding. Each amount is
 * parsed to a double, formatted with decimalPointAccuracy(2), then passed to
 * floatValueScaleAfterPoint with a currency prefix and 0.8f. A missing or unparsable amount falls
 * back to an empty string, and the two visibility methods depend on the coupon and discount texts
 * being non-empty.
 */
package com.ralrarix.motorfans.modules.mall.shopping

import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint

class DiscountDetailsData {
    var totalPrice: String?=null
    var discountPrice: String?=null
    var price: String?=null
    var energyPrice: String?=null

    /**
     * Unlike the other methods, this one also returns "" for a zero or negative amount, so both
     * "0" and "abc" give empty text and make couponVisStr false.
     */
    fun couponPriceStr(): CharSequence {
        return discountPrice?.toDoubleOrNull()
                ?.takeIf { it > 0 }
                ?.let { it.decimalPointAccuracy(2) }
                ?.let { it.floatValueScaleAfterPoint("-￥", 0.8f) }
                ?: ""
    }
    /**
     * Formats energyPrice with a minus prefix, the same input and steps as energyPriceStr; with no
     * positive check, "0" still produces text, so discountVisStr is true.
     */
    fun discountPriceStr(): CharSequence {
        return energyPrice?.toDoubleOrNull()
                ?.let { it.decimalPointAccuracy(2) }
                ?.let { it.floatValueScaleAfterPoint("-￥", 0.8f) }
                ?: ""
    }

    fun energyPriceStr(): CharSequence {
        return energyPrice?.toDoubleOrNull()
                ?.let { it.decimalPointAccuracy(2) }
                ?.let { it.floatValueScaleAfterPoint("-￥", 0.8f) }
                ?: ""
    }

    fun priceStr(): CharSequence {
        return price?.toDoubleOrNull()
                ?.let { it.decimalPointAccuracy(2) }
                ?.let { it.floatValueScaleAfterPoint("￥", 0.8f) }
                ?: ""
    }

    fun totalPriceStr(): CharSequence {
        return totalPrice?.toDoubleOrNull()
                ?.let { it.decimalPointAccuracy(2) }
                ?.let { it.floatValueScaleAfterPoint("￥", 0.8f) }
                ?: ""
    }
    fun couponVisStr():Boolean{
        return couponPriceStr().isNotEmpty()
    }
    fun discountVisStr():Boolean{
        return discountPriceStr().isNotEmpty()
    }

}
