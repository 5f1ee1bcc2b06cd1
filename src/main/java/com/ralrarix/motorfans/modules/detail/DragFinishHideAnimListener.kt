/*
 * Hides an ImageView once its animation stops, whether it ends or is cancelled. It then clears the
 * drawable and puts alpha back to 1, so the view can be shown again without leftover state.
 */
package com.ralrarix.motorfans.modules.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import android.widget.ImageView

class DragFinishHideAnimListener : AnimatorListenerAdapter{

    private val view: ImageView

    constructor(imageView: ImageView) : super() {
        this.view = imageView
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        // Only the cancel path logs here; the end path resets the view silently.
        Log.e("xxxx", "anim cancel")
        view.visibility = View.GONE
        view.setImageDrawable(null)
        view.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
        view.setImageDrawable(null)
        view.alpha = 1f
    }
}
