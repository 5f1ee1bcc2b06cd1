/*
 * Measures a frame layout whose height is its width times a ratio from XML or code, falling back
 * to normal measurement when the ratio is about zero.
 */
package com.ralrarix.motorfans.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralrarix.motorfans.ui.R

class DynamicHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    var heightRatio = 0f

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.DynamicHeightFrameLayout)
            // Index 0 is the styleable's first attribute; if it is absent, the ratio stays 0 and
            // sizing is unchanged.
            heightRatio = array.getFloat(0, 0f)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height follows the width scaled by the ratio
        if (heightRatio > .001f) {
            // Width 1080 px at ratio 0.5 gives a 540 px height spec, truncated by toInt, carrying
            // the width spec's mode.
            super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(widthMeasureSpec) * this.heightRatio).toInt(),
                    MeasureSpec.getMode(widthMeasureSpec)
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
