/*
 * Snaps each selection endpoint of a Spannable to the nearer boundary of a kClass span it lands
 * on. It listens for the SELECTION_START and SELECTION_END markers changing, remembers each
 * endpoint's last offset, and calls Selection.setSelection to move only the endpoint that changed.
 * A callback for an offset equal to the remembered one is ignored, so repeat notifications for the
 * same position do nothing.
 */
package com.ralrarix.motorfans.richtext.watcher

import android.text.Selection
import android.text.Spannable
import kotlin.reflect.KClass

/**
 * @desc 让选区端点吸附到span边界
 */
class SelectionSpanWatcher<T : Any>(val kClass: KClass<T>) : SpanWatcherAdapter() {
    /**
     * 限制选区，让选区的开头不要停留在@内部
     */
    private var lastSelectionStart: Int = 0
    /**
     * Last seen offsets of each endpoint, both 0 at first; they are updated before snapping, so
     * the distance check uses the new offset.
     */
    private var lastSelectionEnd: Int = 0

    /**
     Selection是SpannableStringBuilder里面设置的tag，所以会触发onSpanChanged
     */
    override fun onSpanChanged(
        text: Spannable,
        what: Any,
        ostart: Int,
        oend: Int,
        nstart: Int,
        nend: Int
    ) {
        if (Selection.SELECTION_END === what) {
            if (lastSelectionEnd != nstart) {
                lastSelectionEnd = nstart
                //吸附到离光标较近的span边界
                text.getSpans(nstart, nend, kClass.java).firstOrNull()?.also { span ->
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    // Ties go to spanEnd. E.g. span 4..10, endpoint at 7: |7-10| = 3 <= |7-4| = 3,
                    // so it snaps to 10; at 6, 4 < 2 fails, so it snaps to 4.
                    val position = if (Math.abs(lastSelectionEnd - spanEnd) <= Math.abs(
                            lastSelectionEnd - spanStart
                        )
                    ) {
                        spanEnd
                    } else {
                        spanStart
                    }
                    // Keeps the current start and moves only the end, which fires another
                    // SELECTION_END change for the snapped offset.
                    Selection.setSelection(
                        text,
                        Selection.getSelectionStart(text),
                        position
                    )
                }
            }
        }

        if (Selection.SELECTION_START === what) {
            if (lastSelectionStart != nstart) {
                lastSelectionStart = nstart
                // Only the first span found at the new start is used, as for the end above.
                text.getSpans(nstart, nend, kClass.java).firstOrNull()?.also { span ->
                    //吸附到离光标较近的span边界
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    val position = if (Math.abs(lastSelectionStart - spanEnd) <= Math.abs(
                            lastSelectionStart - spanStart
                        )
                    ) {
                        spanEnd
                    } else {
                        spanStart
                    }
                    // Keeps the current end and moves only the start.
                    Selection.setSelection(
                        text,
                        position,
                        Selection.getSelectionEnd(text)
                    )
                }
            }
        }
    }
}
