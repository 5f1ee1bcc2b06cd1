/*
 * Draws text with a heavier look by stroking each glyph's outline as well as filling it.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MediumBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        paint.apply {
            // Set before every super.onDraw call, so the 2px stroke is in place whenever the text
            // is drawn.
            strokeWidth=2f
            style= Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }
}
