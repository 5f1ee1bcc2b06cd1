/*
 * Measures the width, capped at maxWidth when one is set, and makes the height that width times
 * heightRatio. Without a ratio, normal image measuring runs with the capped width.
 */
package com.ralrarix.motorfans.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.ui.R

/**
 * Image view whose height follows its width (dhiv_heightRatio; 0 keeps the normal height) and
 * whose width may be capped (dhiv_maxWidth; 0 for none).
 */
open class DynamicHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var heightRatio = 0f
        set(value) {
            field = value
            // The height depends on the ratio, so a new ratio needs a new measure pass.
            requestLayout()
        }

    private var maxWidth = 0

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.DynamicHeightImageView)
            heightRatio = array.getFloat(R.styleable.DynamicHeightImageView_dhiv_heightRatio, 0f)
            maxWidth = array.getDimensionPixelSize(R.styleable.DynamicHeightImageView_dhiv_maxWidth, 0)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        // The cap keeps the spec's mode: EXACTLY 1080 with a cap of 600 becomes EXACTLY 600.
        if (maxWidth > 0 && MeasureSpec.getSize(widthSpec) > maxWidth) {
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthSpec))
        }
        // Ratios of .001 or less count as unset. Example: width 600 with ratio 0.75 gives 450. The
        // height spec is ignored on this path.
        if (heightRatio > .001f) {
            val width = MeasureSpec.getSize(widthSpec)
            setMeasuredDimension(width, (width * heightRatio).toInt())
        } else {
            super.onMeasure(widthSpec, heightMeasureSpec)
        }
    }
}
