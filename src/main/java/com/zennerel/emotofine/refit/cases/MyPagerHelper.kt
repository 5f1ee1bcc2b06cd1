/*
 * Scrolls a ViewPager2 to a target page by running a linear ValueAnimator that feeds a fake drag.
 * The start listener begins the drag and the end listener ends it. Each frame passes through
 * applyFakeDrag, which turns the animated running total into a per-frame step, using the
 * object-wide lastDragOffset to hold the previous total.
 */
package com.zennerel.emotofine.refit.cases

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.viewpager2.widget.ViewPager2

object MyPagerHelper {

    private var lastDragOffset = 0

    fun setCurrentItem(pager: ViewPager2, targetItem: Int, duration: Long) {
        // Each call keeps its own offset starting at zero; each frame drags only
        // by the change since the previous frame.
        var animationDragOffset = 0
        val animator: ValueAnimator =
            ValueAnimator.ofInt(0, (targetItem - pager.currentItem) * pager.height)
        animator.addUpdateListener { valueAnimator ->
            lastDragOffset = animationDragOffset
            applyFakeDrag(
                pager,
                valueAnimator
            )
            animationDragOffset = lastDragOffset
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // A refused fake drag cancels the animator before any fakeDragBy call. The end
                // callback still runs, but it skips endFakeDrag.
                if (!pager.beginFakeDrag()) {
                    animation.cancel()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (pager.isFakeDragging) {
                    pager.endFakeDrag()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                // This method intentionally left blank.
            }

            override fun onAnimationRepeat(animation: Animator) {
                // This method intentionally left blank.
            }
        })
        animator.duration = duration
        animator.setInterpolator(LinearInterpolator())
        animator.start()
    }

    private fun applyFakeDrag(pager: ViewPager2, valueAnimator: ValueAnimator) {
        val currentValue: Int = (valueAnimator.getAnimatedValue() as Int).toInt()
        // The step is the change since the last frame, so totals of 400 then 700 give a 300 px
        // step, which is passed to fakeDragBy negated.
        val currentOffset: Float = (currentValue - lastDragOffset).toFloat()
        pager.fakeDragBy(-currentOffset)
        lastDragOffset = currentValue
    }
}
