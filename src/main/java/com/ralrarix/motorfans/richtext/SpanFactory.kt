package com.ralrarix.motorfans.richtext

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

/**
 * Builds the text that stands for one bound span.
 */
object SpanFactory {
    /**
     * The shown text with each given span laid over all of it; EXCLUSIVE_EXCLUSIVE keeps text typed
     * at either edge outside the spans.
     */
    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable {
        val spannable = SpannableString.valueOf(source)
        for (span in spans) {
            spannable.setSpan(span, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
