/*
 * Does the same view reset as the plain drag-finish listener: it hides the ImageView, clears its
 * drawable and restores alpha. The difference is that it logs both a cancel and a normal end.
 */
package com.ralrarix.motorfans.modules.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import android.widget.ImageView

class DragFinishHideAnimWithLogListener : AnimatorListenerAdapter {

    private val view: ImageView

    constructor(imageView: ImageView) : super() {
        this.view = imageView
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        Log.e("xxxx", "anim cancel2")
        view.visibility = View.GONE
        view.setImageDrawable(null)
        view.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        Log.e("xxxx", "anim end2")
        view.visibility = View.GONE
        view.setImageDrawable(null)
        // Alpha goes back to 1 after the view is hidden, so a fade-out is not carried over to the
        // next time the view is shown.
        view.alpha = 1f
    }
}
