package com.zennerel.emotofine.refit.parts.preview

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 将 TextView 文本着色为红色（#FE4B3A）
 */
internal val RedForegroundSetter: (TextView) -> Unit = { textView ->
    val text = textView.text.toString()
    val spannableString = SpannableStringBuilder(text)
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#FE4B3A")),
        0,
        text.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.setText(spannableString)
}
