/*
 * Slides one view out downward or back up, and moves a second view by 60 dp in the same direction
 * at the same time. All calls share one animation handle on this singleton object. While that
 * handle holds a running animation, new requests are ignored. The visibility checks keep the hide
 * and show steps alternating, so the relative moves of bottomLogin cancel each other out.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible

object ViewAnimManager {

    /**
     * Set when a slide starts and cleared in onAnimationEnd, so a request made during a slide is
     * dropped rather than queued.
     */
    private var currentAnimation: YoYo.YoYoString? = null

    /**
     * When isShow is true, listener slides out and bottomLogin moves down; when it is false, both
     * movements are reversed.
     */
    fun toTopListener(context: Context?, listener: View?, bottomLogin: View?, isShow: Boolean) {
        if (isShow) {
            if (currentAnimation != null && currentAnimation!!.isRunning) {
                return
            }
            // Only a visible view is hidden, so repeated true calls cannot push bottomLogin
            // further down each time.
            if (listener?.visibility == View.VISIBLE) {
                currentAnimation = YoYo.with(Techniques.SlideOutDown)
                        .duration(300)
                        .withListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // The view is marked gone only after the slide ends, so it stays
                                // on screen while it moves out.
                                listener?.gone()
                                currentAnimation = null
                            }
                        })
                        .playOn(listener)

                // translationYBy adds to the current offset, so the 60 dp converted to pixels is
                // undone only by the matching show call below.
                bottomLogin?.animate()?.translationYBy(
                        DisplayUtils.convertDpToPx(context, 60F).toFloat()
                )?.setDuration(300)?.start()
            }
        } else {
            if (currentAnimation != null && currentAnimation!!.isRunning) {
                return
            }
            // A view is shown only from GONE, which mirrors the check in the hide branch.
            if (listener?.visibility == View.GONE) {
                currentAnimation = YoYo.with(Techniques.SlideInUp)
                        .duration(300)
                        .withListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                super.onAnimationStart(animation)
                                // The view becomes visible when the slide starts, so the slide-in
                                // can be seen.
                                listener?.visible()
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                currentAnimation = null
                            }
                        })
                        .playOn(listener)

                bottomLogin?.animate()?.translationYBy(
                        -DisplayUtils.convertDpToPx(context, 60F).toFloat()
                )?.setDuration(300)?.start()
            }
        }
    }
}
