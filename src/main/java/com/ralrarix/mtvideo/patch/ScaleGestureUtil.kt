/*
 * Scales a bound view by pinch: the platform scale detector multiplies a running factor, clamps
 * it, and writes it to the view's scale about its centre. When the last finger lifts after a
 * pinch, the view animates back to unscaled and untranslated, and the callback is told the scale
 * the pinch reached. Touches must be fed through handleOnTouchEvent, and isScaleEnabled gates all
 * handling.
 */
package com.ralrarix.mtvideo.patch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class ScaleGestureUtil(context: Context) {

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        // Starts from the view's current scaleX and stops any running reset animation, so a new
        // pinch picks up from mid-animation values.
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            scaling = true
            scaleAnimator?.cancel()
            scaleFactor = targetView?.scaleX ?: 1f
            scaleCallback?.invoke(scaling, scaleFactor)
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: starting at 2.5, a frame factor of 1.5 gives 3.75, which is clamped to 3.0;
            // the allowed range is 0.5 to 3.0.
            scaleFactor *= detector.scaleFactor
            scaleFactor = scaleFactor.coerceIn(0.5f, 3.0f)
            focusPoint = detector.focusX to detector.focusY
            applyScale(scaleFactor, focusPoint)
            return true
        }
    })

    var isScaleEnabled = false
    private var scaleAnimator: AnimatorSet? = null
    private var focusPoint: Pair<Float, Float>? = null
    private var scaleCallback: ((scaling: Boolean, scaleValue: Float) -> Unit)? = null

    private var scaling = false
    private var scaleFactor = 1f
    private var committedScale = 1f
    private var targetView: View? = null

    private fun applyScale(factor: Float, focusPoint: Pair<Float, Float>?) {
        targetView?.apply {
            // The pivot is the view centre whatever the focus point is; the point only decides
            // whether scaling is applied.
            if (focusPoint != null) {
                pivotX = (measuredWidth / 2).toFloat()
                pivotY = (measuredHeight / 2).toFloat()
                scaleX = factor
                scaleY = factor
            }
        }
    }

    private fun resetScale() {
        // Saved before animating, so the end callback reports the pinch's final scale and not the
        // 1 the view returns to.
        committedScale = scaleFactor
        targetView?.also { target ->
            scaleAnimator = AnimatorSet().also { animatorSet ->
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                // The scale animators run from the pinch scale down to 1; the translation
                // animators each have a single value, so they run from the current translation to
                // 0.
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(target, "scaleX", scaleFactor, 1f),
                    ObjectAnimator.ofFloat(target, "scaleY", scaleFactor, 1f),
                    ObjectAnimator.ofFloat(target, "translationX", 0f),
                    ObjectAnimator.ofFloat(target, "translationY", 0f)
                )
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        scaleCallback?.invoke(false, committedScale)
                    }
                })
                animatorSet.duration = 200
                animatorSet.start()
            }
        }
    }

    fun bindScale(targetView: View?, callback: ((scaling: Boolean, scaleValue: Float) -> Unit)? = null) {
        this.targetView = targetView
        scaleCallback = callback
    }

    fun handleOnTouchEvent(event: MotionEvent?): Boolean {
        if (isScaleEnabled) {
            // A null event changes nothing and reports the current pinch state.
            event ?: return scaling
            // Only a full up or cancel ends the pinch, because pointer up has a different action
            // value. The flag is cleared before the return, so the up is not consumed here.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (scaling) {
                    resetScale()
                    scaling = false
                }
            }
            detector.onTouchEvent(event)
            return scaling
        }
        return false
    }
}
