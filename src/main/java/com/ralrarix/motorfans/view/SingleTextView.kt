/*
 * A text view that, after each draw, logs its line count and text and then sets itself to one line
 * ending in an ellipsis.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zenderen.android.log.L

class SingleTextView @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null):
        AppCompatTextView(context,attrs){


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        L.d("SingleTextView", "lineCount:$lineCount text:$text ")
        lineCount
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
}
