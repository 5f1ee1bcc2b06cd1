/*
 * Builds editables that already carry the given NoCopySpan objects over the whole text, so
 * watchers attach to each new Editable.
 */
package com.ralrarix.motorfans.richtext

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory(vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val spannableStringBuilder: SpannableStringBuilder =
            SpannableStringBuilder.valueOf(source)
        for (span in spans) {
            // INCLUSIVE_INCLUSIVE makes the spans grow with text typed at either edge, so they
            // keep covering everything; each call reuses the same span instances.
            spannableStringBuilder.setSpan(
                span,
                0,
                source.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannableStringBuilder
    }
}
