/*
 * Each touch goes first to the pinch detector, then to the tap and press detector, then to the
 * move and finger-up hooks. A pinch only acts while a target is bound, and it keeps a running
 * scale that stays between 1 and 3. bindScale starts that scale from the target's current scaleX.
 * Both listeners are plain nullable fields, so they can be set or cleared at any time.
 */
package com.fenrovio.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

/**
 * A frame that reports taps, presses and the lift of the finger to its [gestureListener], passes
 * moves to [moveListener] while set, and can scale a bound view by pinching.
 */
class GestureFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnGestureListener {
        fun onSingleTapConfirmed(e: MotionEvent?)

        fun onShowPress()

        fun onFingerUp()

        fun onLongPress(e: MotionEvent?) {}
    }

    var gestureListener: OnGestureListener? = null

    var moveListener: ((MotionEvent) -> Unit)? = null

    private var scaleTarget: View? = null
    private var scaleAction: ((Boolean, Float) -> Unit)? = null
    private var scale = 1f

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event lets the detector follow the rest of the gesture, so taps,
        // show-press and long press can be reported.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureListener?.onSingleTapConfirmed(e)
            return true
        }

        override fun onShowPress(e: MotionEvent) {
            gestureListener?.onShowPress()
        }

        override fun onLongPress(e: MotionEvent) {
            gestureListener?.onLongPress(e)
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        // With no bound target the pinch is refused, so neither onScale nor onScaleEnd runs for
        // it.
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = scaleTarget != null

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = scaleTarget ?: return false
            // Example: 2.5 times a factor of 1.5 is 3.75, which is clamped to 3; 1.0 times 0.8 is
            // clamped to 1, so the view never gets smaller than its own size.
            scale = (scale * detector.scaleFactor).coerceIn(1f, 3f)
            target.scaleX = scale
            target.scaleY = scale
            scaleAction?.invoke(true, scale)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            scaleAction?.invoke(false, scale)
        }
    })

    /** Lets a pinch scale [target] (1x to 3x); [action] hears whether it is scaling and the scale. */
    fun bindScale(target: View?, action: ((Boolean, Float) -> Unit)?) {
        scaleTarget = target
        scaleAction = action
        // A new pinch goes on from the view's present scale instead of jumping back to 1.
        scale = target?.scaleX ?: 1f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees each event before the tap detector, and both always see it.
        scaleDetector.onTouchEvent(event)
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> moveListener?.invoke(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> gestureListener?.onFingerUp()
        }
        // Returning true for every event keeps the rest of the gesture coming to this frame.
        return true
    }
}
