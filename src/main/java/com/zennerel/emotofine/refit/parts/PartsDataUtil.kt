/*
 * Formats part prices for display. A companion helper adds thousands separators to a price string.
 * Instance methods build a price or price range prefixed with ¥ and decide whether any price
 * should show. Both treat a string that does not parse or is not positive as absent.
 */
package com.zennerel.emotofine.refit.parts

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.ralrarix.motorfans.common.utils.showPrice
import com.ralrarix.motorfans.util.Transformation

class PartsDataUtil {

    companion object {

        /**
         * 格式化价格：千分位
         */
        @JvmStatic
        fun formatPrice(price: String?): String {
            // A null or empty input yields "0"; otherwise showPrice runs first and its result gets
            // the separators.
            return if (price.isNullOrEmpty()) "0" else Transformation.addThousandSeparator(price.showPrice(), false)
        }
    }

    fun priceStr(minPrice: String, maxPrice: String, size: Int): SpannableStringBuilder {

        val minFormatPrice = formatPrice(minPrice)
        val maxFormatPrice = formatPrice(maxPrice)

        val showMinPrice = (minPrice.toDoubleOrNull()?:0.0) > 0
        val showMaxPrice = (maxPrice.toDoubleOrNull()?:0.0) > 0

        // The size span (in dp) and normal style cover only the ¥ character, and the
        // inclusive-exclusive flag keeps appended digits outside them.
        return SpannableStringBuilder("¥").apply {
            setSpan(AbsoluteSizeSpan(size, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.NORMAL), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (showMinPrice) {
                append(minFormatPrice)//最低价
            }

            // With formatted values A and B, this gives ¥A-B when they differ, ¥A when they are
            // equal, ¥B when only the max is positive, and a bare ¥ when neither is.
            if (showMinPrice && showMaxPrice && minFormatPrice != maxFormatPrice) {
                append("-")
            }

            if (showMaxPrice && (!showMinPrice || minFormatPrice != maxFormatPrice)) {
                append(maxFormatPrice)//最高价
            }
        }
    }

    /**
     * 如果最低价和最高价都是0，就不显示了
     */
    fun showPriceView(minPrice: String, maxPrice: String): Boolean {
        return (minPrice.toDoubleOrNull() ?: 0.0) > 0 || (maxPrice.toDoubleOrNull() ?: 0.0) > 0
    }
}
