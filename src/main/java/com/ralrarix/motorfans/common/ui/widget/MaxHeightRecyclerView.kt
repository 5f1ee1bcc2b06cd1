/*
 * Caps a RecyclerView's height at a dimension read from its styleable attributes. The constructors
 * that receive an AttributeSet read the value, and onMeasure then swaps the parent's height
 * constraint for an AT_MOST spec of that size whenever the value is positive.
 */
package com.ralrarix.motorfans.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R

class MaxHeightRecyclerView : RecyclerView {
    var mMaxHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    fun initialize(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Reads the first entry of the styleable array. getLayoutDimension also accepts
        // match_parent and wrap_content, which are negative and so leave the cap off.
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Zero is the default and stays unchanged in the context-only constructor, so it keeps the
        // parent's own height spec.
        if (mMaxHeight > 0) {
            // AT_MOST lets the list come out shorter than the cap. For example, with a 300 px cap
            // and 200 px of items, the list measures 200 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
