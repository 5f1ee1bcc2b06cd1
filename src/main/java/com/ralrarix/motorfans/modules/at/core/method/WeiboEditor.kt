/*
 * Sets up an EditText so that @user tags, stored as DataBindingSpan, are handled as whole units.
 * Call init first. It clears the text, installs an editable factory built around a
 * SelectionSpanWatcher for DataBindingSpan, and sends key events to onDeleteKey. createAtUserSpan
 * builds the tagged text from the user's spanned name. selectSpanAtCursor selects a whole tag that
 * ends where the selection starts.
 */
package com.ralrarix.motorfans.modules.at.core.method

import android.text.Selection
import android.text.Spannable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.richtext.KeyCodeDeleteHelper
import com.ralrarix.motorfans.richtext.NoCopySpanEditableFactory
import com.ralrarix.motorfans.richtext.SpanFactory
import com.ralrarix.motorfans.richtext.span.DataBindingSpan
import com.ralrarix.motorfans.richtext.watcher.SelectionSpanWatcher

object WeiboEditor: AtUserEditor {

    fun selectRange(text: Spannable, start: Int, end: Int) {
        applySelection(text, start, end)
    }

    override fun createAtUserSpan(user : User): Spannable {
        return SpanFactory.newSpannable(user.getSpannedName(), user)
    }

    /**
     * 删除键的按键行为
     */
    fun onDeleteKey(target: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the delete key goes to the helper. The up event and every other
        // key return false, so the EditText handles them as usual.
        return if (keyCode == KeyEvent.KEYCODE_DEL && (event.action == KeyEvent.ACTION_DOWN)) {
            KeyCodeDeleteHelper.onDelDown((target as EditText).text)
        } else false
    }

    override fun init(editText: EditText) {

        // The old text and its spans are dropped. Only text set after the factory is installed
        // below is built through it.
        editText.text = null

        val factory = NoCopySpanEditableFactory(SelectionSpanWatcher(DataBindingSpan::class))
        editText.setEditableFactory(factory)

        // This replaces any key listener already set on the EditText.
        editText.setOnKeyListener { v, keyCode, event ->
            onDeleteKey(v, keyCode, event)
        }
    }

    /**
     * 选中光标前的Span
     */
    fun selectSpanAtCursor(text: Spannable): Boolean {

        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)

        // 检索SPan...
        val deleteLocator = text.getSpans(start, end, DataBindingSpan::class.java)
            .firstOrNull { text.getSpanEnd(it) == start }

        // The span must end exactly at the selection start, which means it sits just before the
        // cursor. Example: "@abc" spans 0..4 and the cursor is at 4, so the selection becomes
        // 0..4.
        if (null != deleteLocator) {
            applySelection(text, text.getSpanStart(deleteLocator), text.getSpanEnd(deleteLocator))
            // Returns true only if the cursor was collapsed before the tag was selected. If a
            // range was already selected, the tag is still selected, but false is returned.
            return start == end
        }

        return false
    }

    private fun applySelection(text: Spannable, start: Int, end: Int) {
        Selection.setSelection(text, start, end)
    }
}
