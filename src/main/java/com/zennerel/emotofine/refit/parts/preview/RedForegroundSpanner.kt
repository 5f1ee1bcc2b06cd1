/*
 * Rebuilds a TextView's text from a plain string with a single colour span covering it.
 */
package com.zennerel.emotofine.refit.parts.preview

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 将整段文字染成红色
 */
val RedForegroundSpanner : (TextView) -> Unit = { tv ->
    tv.text = SpannableStringBuilder(tv.text.toString()).apply {
        // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either end stays uncoloured.
        setSpan(
            ForegroundColorSpan(Color.parseColor("#FE4B3A")),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
