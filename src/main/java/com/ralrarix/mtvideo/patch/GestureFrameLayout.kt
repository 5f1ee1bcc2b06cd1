/*
 * Wraps a frame layout so that touches go first to an optional pinch-scale helper and otherwise to
 * a platform gesture detector. The detector's callbacks are relayed to one listener as taps,
 * double taps, long presses, flings and horizontal scrolls. Gesture state lives in two fields: the
 * long-press flag and the scroll direction fixed on the first scroll. Both are cleared on finger
 * up or cancel. Parent interception is decided for each event, so that a long press or a
 * horizontal drag can keep the touch stream away from scrolling parents.
 */
package com.ralrarix.mtvideo.patch

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

class GestureFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    interface OnGestureListener {

        fun onSingleTapConfirmed(e: MotionEvent?)

        fun onDoubleTap(e: MotionEvent?)

        fun onFingerUp()
        fun onLongPress(e: MotionEvent?)
        fun onShowPress()

        fun onFling(event: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)
        fun onScrollHorizontal(distance: Float)
    }

    private val tag = GestureFrameLayout::class.java.simpleName
    var gestureListener: OnGestureListener? = null
    /**
     * Null until the first scroll of a gesture, then fixed to that scroll's direction until up or
     * cancel.
     */
    var boolScrollHorizontal: Boolean? = null
    /**
     * While true, pinch scaling is skipped, moveListener receives every non-up event, and the
     * parent is barred from intercepting.
     */
    var longPressed = false
    /**
     * When false, touches are refused outright, even by the base view handling.
     */
    var isUse = true
    /**
     * When true, the parent is asked not to intercept unless the gesture has been locked as
     * vertical.
     */
    var needTouch = false
    private var scaleUtil: ScaleGestureUtil? = null
    var moveListener: ((MotionEvent) -> Unit)? = null
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            UtilityKT.d(tag, "onSingleTapUp" + e.action)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            UtilityKT.d(tag, "onLongPress" + e.action)
            longPressed = true
            gestureListener?.onLongPress(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            UtilityKT.d(tag, "onDoubleTap" + e.action)
            return true
        }

        // Called for the down, the moves and the up of the second tap; only the down is relayed,
        // so the listener hears each double tap once.
        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                gestureListener?.onDoubleTap(e)
            }
            return super.onDoubleTapEvent(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureListener?.onSingleTapConfirmed(e)
            return true
        }

        override fun onShowPress(e: MotionEvent) {
            UtilityKT.d(tag, "onShowPress" + e.action)
            gestureListener?.onShowPress()
        }

        // Returning true makes the detector report the down as handled, which keeps the rest of
        // the gesture's events coming to this view.
        override fun onDown(e: MotionEvent): Boolean {
            UtilityKT.d(tag, "onDown" + e.action)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            UtilityKT.d(tag, "onScroll e1 = ${e1?.action} e2 = ${e2.action} x = $distanceX y = $distanceY")
            // Later scrolls reuse the locked direction: horizontal ones forward distanceX, and
            // vertical ones return false.
            boolScrollHorizontal?.let {
                if (it) {
                    gestureListener?.onScrollHorizontal(distanceX)
                }
                return it
            }
            // For example, distanceX -12 and distanceY 4 lock the gesture as horizontal; a tie
            // locks it as vertical.
            boolScrollHorizontal = abs(distanceX) > abs(distanceY)
            return boolScrollHorizontal == true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            UtilityKT.d(tag, "onFling e1 = ${e1?.action} e2 = ${e2.action} x = $velocityX y = $velocityY")
            gestureListener?.onFling(e1, e2, velocityX, velocityY)
            return true
        }
    })

    init {
        isFocusable = true
        isClickable = true
        isLongClickable = true
        gestureDetector.setIsLongpressEnabled(true)
    }

    private fun handleScaleTouchEvent(event: MotionEvent?): Boolean {
        UtilityKT.d(tag, "===== handleScaleTouchEvent")
        // Elvis binds tighter than &&, so this is false while long pressed, without a helper, or
        // with scaling disabled; while long pressed the helper never sees the event.
        return !longPressed && scaleUtil?.takeIf { it.isScaleEnabled }?.handleOnTouchEvent(event) ?: false
    }

    private fun handleTouchEvent(event: MotionEvent?): Boolean {
        UtilityKT.d(tag, "===== handleTouchEvent")
        if (!isUse) {
            return false
        }
        when (event?.action) {
            // Raw action values are compared, so pointer up and pointer down events fall to the
            // other branch.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                longPressed = false
                boolScrollHorizontal = null
                // After the state is cleared, the up still reaches the detector below, so taps and
                // flings are reported after onFingerUp.
                gestureListener?.onFingerUp()
            }
            else -> {
                if (longPressed && event != null) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    moveListener?.invoke(event)
                    return gestureDetector.onTouchEvent(event)
                }
            }
        }
        // With needTouch true and the direction null or horizontal, the parent is barred; once a
        // vertical scroll locks the direction to false, the parent may take over.
        parent?.requestDisallowInterceptTouchEvent(needTouch && (boolScrollHorizontal != false))
        return event != null && gestureDetector.onTouchEvent(event)
    }

    fun bindScale(targetView: View?, callback: ((scaling: Boolean, scaleValue: Float) -> Unit)? = null) {
        // The helper is created once; later calls rebind its target and callback and enable it
        // again.
        if (scaleUtil == null) {
            scaleUtil = ScaleGestureUtil(context)
        }
        scaleUtil?.apply {
            bindScale(targetView, callback)
            isScaleEnabled = true
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        UtilityKT.d(tag, "===== onTouchEvent")

        if (!isUse) {
            UtilityKT.d(tag, "onTouchEvent isUse false")
            return false
        }

        // While a pinch is active the detector gets nothing; on up the helper returns false, so
        // handleTouchEvent still runs and clears the gesture state.
        return handleScaleTouchEvent(event)
                || handleTouchEvent(event)
                || super.onTouchEvent(event)
    }
}
