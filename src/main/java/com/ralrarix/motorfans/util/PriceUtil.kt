/*
 * Builds price text for display. generatorPriceWithMinAndMax formats a min/max pair as "¥" text
 * and can shrink the currency sign. calculatePriceRange picks the activity range over the normal
 * range, and PriceResult turns the chosen pair into text without "¥".
 */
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
     * Returns "暂无报价" or "" as soon as either bound is 0, so no "¥" text is produced for a
     * half-known range.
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
        // The span covers only index 0, the "¥" sign; e.g. 0.7 draws the sign at 70% size, and
        // values of 1 or above add no span.
        if (relativeSize < 1f) {
            spannableStringBuilder.setSpan(
                    RelativeSizeSpan(relativeSize),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    /**
     * The range to show: the activity range when either activity bound is set, otherwise the
     * normal range. priceStr is the range text without "¥" ("" when both bounds are 0).
     */
    class PriceResult(val minPrice: Int, val maxPrice: Int, val isActivityPrice: Boolean) {

        /**
         * For example, (0, 5000) and (5000, 5000) both give a single 5000, (300, 0) gives 300, and
         * (300, 500) gives "300-500" after formatting.
         */
        val priceStr: String
            get() = when {
                minPrice == 0 && maxPrice == 0 -> ""
                minPrice == 0 || minPrice == maxPrice -> Transformation.getPriceStr(maxPrice)
                maxPrice == 0 -> Transformation.getPriceStr(minPrice)
                else -> Transformation.getPriceStr(minPrice) + "-" + Transformation.getPriceStr(maxPrice)
            }

        /** The call form that CarportHelper uses. */
        @JvmName("isActivityPriceOf")
        fun isActivityPrice(): Boolean = isActivityPrice
    }

    fun calculatePriceRange(minActPrice: Int, maxActPrice: Int, minPrice: Int, maxPrice: Int): PriceResult {
        // A single nonzero activity bound is enough, e.g. (0, 300, 100, 200) yields the activity
        // range (0, 300).
        return if (minActPrice != 0 || maxActPrice != 0) {
            PriceResult(minActPrice, maxActPrice, true)
        } else {
            PriceResult(minPrice, maxPrice, false)
        }
    }
}
