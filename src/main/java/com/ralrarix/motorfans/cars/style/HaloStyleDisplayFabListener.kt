/*
 * Makes the optional image view visible as soon as an animation starts, so it shows while the
 * animation plays rather than after it. A null view is ignored.
 */
package com.ralrarix.motorfans.cars.style

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class HaloStyleDisplayFabListener(private val view: ImageView?) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view?.visibility = View.VISIBLE
    }


}
