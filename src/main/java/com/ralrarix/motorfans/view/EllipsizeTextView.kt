/*
 * A TextView fixed to two lines with an end ellipsis. When lineCount is over two at draw time,
 * onDraw also replaces the text with the first two visible lines, minus two characters, followed
 * by "...".
 */
package com.ralrarix.motorfans.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads

@SuppressLint("AppCompatCustomView")
class EllipsizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    init {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onDraw(canvas: Canvas) {
        val originStr = text
        if (lineCount > 2) {
            // Visible end of the second line, at index 1.
            val lineEnd = layout.getLineVisibleEnd(1)
            if (originStr.length > lineEnd) {
                // Drops two characters before adding "..."; a lineEnd of 30 keeps 28 characters.
                val des: CharSequence = SpannableStringBuilder().append(originStr.subSequence(0, lineEnd - 2)).append("...")
                // Calling setText here changes the text during drawing; the superclass then draws
                // this frame.
                setText(des)
            }
        }
        super.onDraw(canvas)
    }

}
