/*
 * A switch that can only be toggled by tapping: its touch handler consumes every event without
 * passing any to SwitchCompat, so the thumb can't be dragged, and a click fires only on lifts
 * within 5 px of the down point.
 */
package com.ralrarix.motorfans.modules.ride.record

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

class NonSwipeAbleSwitch @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    var downX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> {
                val moveX: Float = Math.abs(event.x - downX)
                //不让滑动
            }
            MotionEvent.ACTION_UP -> {
                // Down at x=100 and up at x=103 clicks, while up at x=106 does nothing.
                if (Math.abs(event.x - downX) < 5) {
                    performClick()
                }
            }
        }
        return true
    }
}
