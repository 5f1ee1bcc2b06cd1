package com.ralrarix.motorfans.modules.mine.record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * A sheet item sliding in shows as its animation starts.
 */
class ShowAnimListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
