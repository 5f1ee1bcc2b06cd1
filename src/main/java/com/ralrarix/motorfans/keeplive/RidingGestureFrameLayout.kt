/*
 * Turns raw touches into gestures through a GestureDetector and passes scroll, confirmed single
 * tap, double tap and show-press on to the OnGestureListener. onTouchEvent reports finger-up
 * itself on UP or CANCEL and then hands every event to the detector. Fling and long press are only
 * logged and never reach the listener.
 */
package com.ralrarix.motorfans.keeplive

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zenderen.android.log.L

class RidingGestureFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val tag = "RidingGestureFrameLayout"
    var gestureListener: OnGestureListener? = null
    /**
     * Reset to null on each finger-up or cancel. This class never reads it.
     */
    var boolScrollHorizontal: Boolean? = null

    private val gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onShowPress(e: MotionEvent) {
            L.d(tag, "onShowPress" + e.action)
            gestureListener?.onShowPress()
        }

        override fun onDown(e: MotionEvent): Boolean {
            L.d(tag, "onDown" + e.action)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            L.d(tag, "onDoubleTap" + e.action)
            gestureListener?.onDoubleTap(e)
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return super.onDoubleTapEvent(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            L.d(tag, "onSingleTapUp" + e.action)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            L.d(tag, "onLongPress" + e.action)
        }

        /**
         * e1 = e1指初始的DOWN事件 e2是当前触发MOVE执行的事件
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Both the original DOWN (which may be null) and the current MOVE are passed on, so
            // the listener can measure the total offset from the down point instead of summing
            // distanceX.
            gestureListener?.onScroll(e1, e2, distanceX, distanceY)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            L.d(tag, "onFling e1 = ${e1?.action} e2 = ${e2.action} x = $velocityX y = $velocityY")
            return true
        }

        // The detector fires this only after the double-tap timeout passes with no second tap, so
        // a double tap never produces it.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureListener?.onSingleTapConfirmed(e)
            return true
        }

    })

    init {
        // With long press on, a finger held still would enter long-press mode and the detector
        // would stop reporting scrolls for the rest of that gesture.
        gestureDetector.setIsLongpressEnabled(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // onFingerUp runs before the detector sees the same UP event, and it runs even when the
        // gesture was cancelled rather than released.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            boolScrollHorizontal = null
            gestureListener?.onFingerUp()
        }
        // onDown always returns true, so DOWN is consumed here and the later MOVE and UP events of
        // that gesture keep coming to this view.
        return gestureDetector.onTouchEvent(event)
    }

    interface OnGestureListener {
        fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float)
        fun onFingerUp()
        fun onSingleTapConfirmed(e: MotionEvent?)
        fun onDoubleTap(e: MotionEvent?)
        fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)
        fun onShowPress()
    }
}
