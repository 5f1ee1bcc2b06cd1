package com.ralrarix.motorfans.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

import java.util.Locale

/**
 * 封装一些价格处理的API
 */
object PriceUtil {

    /**
     * A zero in either bound means no price. "暂无报价" is returned only when showNoPrice is set,
     * otherwise "".
     */
    fun generatorPriceWithMinAndMax(minPrice: Int, maxPrice: Int,
                                    showNoPrice: Boolean,
                                    relativeSize: Float = 1f): CharSequence {
        val resultStr: String
        if (minPrice == 0 || maxPrice == 0) {
            return if (showNoPrice) "暂无报价" else ""
        } else if (minPrice == maxPrice) {
            resultStr = String.format(Locale.CHINA,
                    "¥%s", Transformation.getPriceStr(maxPrice.toString()))
        } else {
            resultStr = String.format(Locale.CHINA,
                    "¥%s", Transformation.getPriceStr(minPrice.toString()) + "-" + Transformation.getPriceStr(maxPrice.toString()))
        }

        val spannableStringBuilder = SpannableStringBuilder(resultStr)
        // Only the first character, the "¥", is scaled. Values of 1 or more leave the text
        // unchanged.
        if (relativeSize < 1f) {
            spannableStringBuilder.setSpan(
                    RelativeSizeSpan(relativeSize),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }
}
