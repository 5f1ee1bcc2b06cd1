package com.ralrarix.motorfans.richtext.span

import android.text.Spannable

/**
 * A span that can tell when the text under it was edited so that it no longer stands for its
 * object; DirtySpanWatcher removes such spans.
 */
interface DirtySpan {
    fun isDirty(text: Spannable): Boolean
}
