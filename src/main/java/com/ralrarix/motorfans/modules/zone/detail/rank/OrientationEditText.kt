/*
 * A text view that sets its gravity from its current line count after each draw, so the alignment
 * follows the text from the draw after the line count changes.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class OrientationEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Multi-line text aligns left, single-line text aligns right
        gravity = if (lineCount > 1) {
            Gravity.LEFT
        } else {
            Gravity.RIGHT
        }
    }
}
