package com.ralrarix.motorfans.util

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

/**
 * The praise "pop": the view swells to 1.3 times its size and settles back, fully opaque
 * throughout.
 */
class ZoomInBigAnimator : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.3f, 1f),
            ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.3f, 1f),
            ObjectAnimator.ofFloat(target, "alpha", 1f, 1f)
        )
    }
}
