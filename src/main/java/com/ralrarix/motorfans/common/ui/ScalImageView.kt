/*
 * Sets the height to the given width times the scal attribute when scal is positive, so the image
 * keeps that ratio. Otherwise the view measures normally.
 */
package com.ralrarix.motorfans.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.ui.R

/**
 * Image view with a fixed height-to-width ratio (scal; 0 keeps the normal height).
 */
open class ScalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var scale = 0f

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ScalImageView)
            // A missing attribute reads as 0, which leaves measuring normal.
            scale = array.getFloat(R.styleable.ScalImageView_scal, 0f)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (scale > 0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // Height is width times scal, truncated, and the height spec is ignored; for example,
            // width 300 and scal 0.75 give height 225.
            setMeasuredDimension(width, (width * scale).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
