package com.ralrarix.motorfans.ui.framework

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Frame that, while [interceptTouch] is on, takes every touch from its children so the block
 * reacts as one; off (the default) it passes touches on as a plain frame does.
 */
open class InterceptTouchFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var interceptTouch: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        interceptTouch || super.onInterceptTouchEvent(ev)
}
