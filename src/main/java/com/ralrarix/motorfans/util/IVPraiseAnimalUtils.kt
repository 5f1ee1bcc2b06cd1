/*
 * Holds the praise tap animation: each call to startZoomAnimal plays ZoomInBigAnimator on the
 * given view through YoYo for durationTime, 300 ms.
 */
package com.ralrarix.motorfans.util

import android.animation.Animator
import android.view.View
import com.daimajia.androidanimations.library.YoYo

class IVPraiseAnimalUtils {
    companion object {
        const val durationTime = 300L

        //点赞动画
        fun startZoomAnimal(view: View?) {
            YoYo.with(ZoomInBigAnimator()).duration(durationTime)
                    .withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    }).playOn(view)
        }
    }
}
