/*
 * Span watcher that acts when a DirtySpan changes and reports itself dirty: every span overlapping
 * its range that removePredicate accepts is removed.
 */
package com.ralrarix.motorfans.richtext.watcher

import android.text.Spannable
import com.ralrarix.motorfans.richtext.span.DirtySpan

/**
 * @param removePredicate input param: offending spans
 * @desc 移除所有不合法
 */
class DirtySpanWatcher(val removePredicate: (span: Any) -> Boolean) : SpanWatcherAdapter() {
    override fun onSpanChanged(
        text: Spannable,
        what: Any,
        ostart: Int,
        oend: Int,
        nstart: Int,
        nend: Int
    ) {
        if (what is DirtySpan && what.isDirty(text)) {
            val measureStart = text.getSpanStart(what)
            val measureEnd = text.getSpanEnd(what)
            // getSpans over the dirty range also returns the DirtySpan itself, so it is removed
            // too if the predicate accepts it.
            val spans = text
                .getSpans(measureStart, measureEnd, Any::class.java)
                .filter(removePredicate)
            spans.forEach { text.removeSpan(it) }
        }
    }
}
