/*
 * Fades a view in from transparent while sliding it up from distance dp below its resting place to
 * translationY 0.
 */
package com.ralrarix.motorfans.view

import android.animation.ObjectAnimator
import android.view.View

import com.daimajia.androidanimations.library.BaseViewAnimator
import com.ralrarix.motorfans.common.utils.DisplayUtils

/**
 * desc : 上滑动画
 */
class SlideInUpAnimator(private val distance : Float): BaseViewAnimator() {

    override fun prepare(target: View) {

        // Converts dp to px with the target's context on each prepare, and both animators start
        // together.
        val translate = DisplayUtils.convertDpToPx(target.context, distance).toFloat()
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(target, "translationY", translate,0f)
        )

    }

    fun getD() = distance
}
