/*
 * An EditText that passes the new selection start, the cursor position, to listener every time the
 * selection changes, if a listener is set.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class SelectionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    var listener: ((Int) -> Unit)? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        listener?.invoke(selStart)
    }
}
