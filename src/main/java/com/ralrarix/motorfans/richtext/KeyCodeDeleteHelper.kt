/*
 * Makes a delete key press remove a whole DataBindingSpan: when the caret sits right at a span's
 * end, the span is selected, so the next deletion takes all of it.
 */
package com.ralrarix.motorfans.richtext

import android.text.Selection
import android.text.Spannable
import com.ralrarix.motorfans.richtext.span.DataBindingSpan

/**
 *删除@某人的时候，整体删除
 */
object KeyCodeDeleteHelper {
    /**
     * @return 光标未选中文字且位于span末尾时返回true
     */
    fun onDelDown(text: Spannable): Boolean {
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        //start == end是为了避免选中文字后删除的时候多移除了一个字符
        val span: DataBindingSpan? = text.getSpans(start, end, DataBindingSpan::class.java)
            .firstOrNull { text.getSpanEnd(it) == start }
        span?.let {
            Selection.setSelection(text, text.getSpanStart(it), text.getSpanEnd(it))
            // True only for a bare caret; with a real selection the span is still selected, but
            // false lets normal deletion go on.
            return start == end
        }
        return false
    }
}
