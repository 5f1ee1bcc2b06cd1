package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * RelativeLayout that keeps the side and bottom insets but ignores the top one when fitting system
 * windows.
 */
class MyRelativeLayout: RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    // Drop the top inset so no padding is applied for the status bar
    override fun fitSystemWindows(insets: Rect?): Boolean {
        // Null insets are passed to super unchanged.
        insets?.top = 0
        return super.fitSystemWindows(insets)
    }
}
