/*
 * Plays a YoYo entrance or exit animation on one view and switches that view's visibility around
 * it. Every method first checks the single shared anin handle and drops the request if the last
 * animation is still running. Because of this check, a show call made during a running hide is
 * ignored, and the view still ends up gone. Entrance methods make the view visible and call
 * animStartListener when the animation starts. Exit methods mark the view gone and call
 * animEndListener when it ends.
 */
package com.ralrarix.motorfans.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * The callbacks read view when they fire, not when the call starts. If view is replaced
 * mid-animation, the new view gets its visibility changed while the old one was animated.
 */
class ViewAnimWrapper (var view: View?){
    var animStartListener: (()-> Unit) ? = null
    var animEndListener: (()-> Unit) ? = null
    /**
     * Handle to the last started animation, null until the first call. Each method overwrites it.
     */
    var anin: YoYo.YoYoString ? = null
    fun viewHide(mode: Techniques, duration: Long = 200) {
        // ignore the request while a previous animation is still running
        if (anin != null && anin!!.isRunning) return

        anin = YoYo.with(mode).duration(duration)
                .withListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view?.gone()
                        animEndListener?.invoke()
                    }
                }).playOn(view)
    }


    /**
     * Visibility is set in onAnimationStart, so the view stays in its prior state until the
     * animation begins. Only animStartListener fires here, never animEndListener.
     */
    fun viewShow(mode: Techniques, duration: Long = 200) {
        if (anin != null && anin!!.isRunning) return

        anin = YoYo.with(mode).duration(duration)
                .withListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        view?.visible()
                        animStartListener?.invoke()
                    }
                }).playOn(view)
    }

    /**
     * Fixed 300 ms SlideInDown entrance, longer than the 200 ms used by the other fixed-technique
     * methods.
     */
    fun viewVisibleBottom() {
        if (anin != null && anin!!.isRunning) return

        anin = YoYo.with(Techniques.SlideInDown).duration(300)
                .withListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        view?.visible()
                        animStartListener?.invoke()
                    }
                }).playOn(view)
    }

    fun viewVisibleToptoBottom() {
        if (anin != null && anin!!.isRunning) return

        anin = YoYo.with(Techniques.SlideInUp).duration(200)
                .withListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        view?.visible()
                        animStartListener?.invoke()
                    }
                }).playOn(view)
    }

    fun viewGoneBottom() {
        if (anin != null && anin!!.isRunning) return

        anin = YoYo.with(Techniques.SlideOutUp).duration(200)
                .withListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view?.gone()
                        animEndListener?.invoke()
                    }
                }).playOn(view)
    }

    fun viewGoneToptoBottom() {
        if (anin != null && anin!!.isRunning) return

        anin = YoYo.with(Techniques.SlideOutDown).duration(200)
                .withListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view?.gone()
                        animEndListener?.invoke()
                    }
                }).playOn(view)
    }
}
