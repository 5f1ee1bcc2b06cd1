/*
 * Squares an image view after the normal measure: super measures it as usual, then both sides are
 * set to the measured width, or to the measured height when the dependOn attribute is 1.
 */
package com.ralrarix.motorfans.common.ui.nineview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.ui.R

/**
 * Square image view: its height is its width, or with dependOn 1 its width is its height.
 */
open class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var dependOnHeight = false

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView)
            dependOnHeight = array.getInt(R.styleable.SquareImageView_dependOn, 0) == 1
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: measured 300 wide and 200 high gives 300 by 300, or 200 by 200 when depending
        // on height.
        val side = if (dependOnHeight) measuredHeight else measuredWidth
        setMeasuredDimension(side, side)
    }
}
