/*
 * Builds a SpannableString of fullText in which the first occurrence of coloredText is drawn in a
 * color resource. When coloredText does not occur, the text comes back unstyled.
 */
package com.ralrarix.motorfans.common.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ESpanUtil {

    fun createColoredText(
            fullText: String,
            coloredText: String,
            context: Context,
            @ColorRes colorRes: Int
    ): SpannableString {
        val spannableString = SpannableString(fullText)
        val indexOf = fullText.indexOf(coloredText)
        // Only the first match is colored. For example, fullText 'Price: 20' with coloredText '20'
        // colors indices 7 to 9. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        if (indexOf >= 0) {
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), indexOf, indexOf + coloredText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString
    }
}
