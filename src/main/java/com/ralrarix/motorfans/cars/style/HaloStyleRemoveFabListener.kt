/*
 * Hides the optional image view with GONE once an animation ends, so it no longer takes layout
 * space. A null view is ignored.
 */
package com.ralrarix.motorfans.cars.style

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class HaloStyleRemoveFabListener(private val view: ImageView?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view?.visibility = View.GONE
    }

}
