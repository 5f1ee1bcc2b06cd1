/*
 * An EditText that reports each selection change as the previous and new selection end to a
 * registered EditTextSelectChange.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.JvmOverloads

class CursorSelectedEdittext @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    private var selectionEnd=0

    private var lastSelectionEnd=0

    private var selectChangeListener: EditTextSelectChange? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // With no listener, lastSelectionEnd is not updated, so the first report after registering
        // passes an older end.
        selectChangeListener?.run {
            selectionEnd=selEnd
            change(lastSelectionEnd,selEnd)
            // Saved after the callback, so moving the cursor from 3 to 7 reports change(3, 7) and
            // the next report starts from 7.
            lastSelectionEnd=selectionEnd

        }
    }

    fun setEditTextSelectChange(selectChange: EditTextSelectChange?) {
        this.selectChangeListener = selectChange
    }

    interface EditTextSelectChange {
        fun change(lastEnd: Int, newEnd: Int)
    }
}
