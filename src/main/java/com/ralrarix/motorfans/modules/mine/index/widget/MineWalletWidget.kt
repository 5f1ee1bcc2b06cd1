/*
 * Appends the unit character 元 to an amount string and renders that character in normal style at
 * 65% of the surrounding text size.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/**
 * 金额后拼接"元"，"元"缩小到0.65
 */
fun String.formatAmountWithUnit(): CharSequence {

    return SpannableStringBuilder().append(this).append(SpannableString("元").apply {
        // Both spans cover index 0 to 1, which is exactly the single appended character.
        setSpan(StyleSpan(Typeface.NORMAL), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(0.65f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    })

}
