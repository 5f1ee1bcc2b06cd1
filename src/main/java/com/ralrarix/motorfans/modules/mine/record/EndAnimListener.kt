package com.ralrarix.motorfans.modules.mine.record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * A sheet item sliding out hides once its animation ends; then animEndListener runs.
 */
class EndAnimListener(private val view: View, private val animEndListener: (() -> Unit)?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        animEndListener?.invoke()
    }
}
