/*
 * Pull-to-refresh layout that, with enableXSlopCheck set, records where each gesture starts. It
 * stops intercepting once a move is wider than the touch slop sideways and wider sideways than
 * vertically. horizontalDrag keeps that choice for the rest of the gesture and is cleared on down,
 * up and cancel. With the check off, every event goes straight to SwipeRefreshLayout.
 */
package com.ralrarix.motorfans.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Pull-to-refresh layout that, with [enableXSlopCheck], leaves a gesture to its children once the
 * finger has moved more sideways than down (so a horizontal pager or banner inside still swipes).
 */
open class FixedSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    var enableXSlopCheck: Boolean = false

    /**
     * The system touch slop in pixels, scaled for this display.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var horizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (enableXSlopCheck) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    horizontalDrag = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Once a gesture is judged horizontal, later moves are never intercepted, even
                    // if the finger turns downward.
                    if (horizontalDrag) return false
                    val dx = abs(ev.x - downX)
                    // Example with a 16 px slop: 20 px sideways and 10 px down counts as
                    // horizontal, while 20 px sideways and 25 px down does not and goes on to the
                    // refresh logic.
                    if (dx > touchSlop && dx > abs(ev.y - downY)) {
                        horizontalDrag = true
                        return false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> horizontalDrag = false
            }
        }
        // Down events still reach super so it can record where a pull begins.
        return super.onInterceptTouchEvent(ev)
    }
}
