/*
 * Plays the viewing-gift animation as a link in an AnimAsynManager queue, with the same stages as
 * the coupon helper: a 600 ms slide-in of vSlideImg, a 1000 ms hold, a 500 ms zoom-out that hides
 * it, then a zoom-in of vLuckView. Here the hold is posted on vSlideImg itself through one stored
 * Runnable. animEnd runs at the end of the zoom-out, so the next queued child starts about 2100 ms
 * after animStart, as the lucky text begins. Handles go into animatorList for animPlaying and
 * release.
 */
package com.ralrarix.motorfans.modules.live.gift.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.modules.live.gift.LiveLuckyController
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 直播间 观看礼 开关动画
 * 业务组合
 */
class LivePackageAnimatorHelper(
    val vSlideImg: ImageView?,
    val vLuckView: View?
) : IAnimatorChild {

    val animatorList = ArrayList<YoYo.YoYoString>()
    override var next: IAnimatorChild? = null
    override var animAsynManager: AnimAsynManager? = null
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    /**
     * Kept as one instance so that release can remove exactly this callback from vSlideImg.
     */
    private val holdRunnable = Runnable { playZoomOut() }

    override fun animStart() {
        animator()
    }

    /**
     * With no successor, clears the manager head so that a later addViewAnim starts immediately;
     * otherwise it starts the next child.
     */
    override fun animEnd() {
        super.animEnd()
        if (null == next) {
            animAsynManager?.clean()
        } else {
            next?.animStart()
        }
    }

    override fun releaseAll() {
        release()
    }

    override fun animFinish() {
        super.animFinish()
    }

    fun animator() {
        playSlideIn()
    }

    override fun animPlaying(): Boolean {
        for (yoyoString in animatorList) {
            if (yoyoString.isRunning)
                return true
        }
        return false
    }

    private fun playZoomOut() {
        val youString = YoYo.with(Techniques.ZoomOut).duration(500)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    playLuckZoomIn()

                    vSlideImg?.visibility = View.GONE

                    // Runs after playLuckZoomIn is requested, so the lucky text and the next
                    // queued child begin together.
                    animEnd()
                }
            })
            .playOn(vSlideImg)
        animatorList.add(youString)
    }

    private fun playSlideIn() {
        val youString = YoYo.with(XSlideInLeftAnimator()).duration(600)
            .withListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    slideHoldOneSecond()
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    vSlideImg?.visibility = View.VISIBLE
                }
            })
            .playOn(vSlideImg)
        animatorList.add(youString)
    }

    /**
     * 播放飘字的 奖励动画
     */
    private fun playLuckZoomIn() {
        val youString = YoYo.with(XZoomInDownAnimator()).duration(500)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)

                    vLuckView?.visibility = View.VISIBLE

                    // Only the flag is set here; the queue advances at the end of the zoom-out.
                    LiveLuckyController.isLuckyCountDownFinish = true
                }
            })
            .playOn(vLuckView)
        animatorList.add(youString)
    }

    /**
     * Stops and forgets every recorded animation and removes a pending hold. If called during the
     * 1000 ms hold, the zoom-out and animEnd never run for this child.
     */
    fun release() {
        for (yoyoString in animatorList) {
            yoyoString.stop()
        }
        animatorList.clear()
        if (timerTask != null)
            timerTask!!.cancel()
        if (timer != null)
            timer!!.cancel()
        vSlideImg?.removeCallbacks(holdRunnable)
    }

    private fun slideHoldOneSecond() {
        //延时1秒
        // The zoom-out is posted to start 1000 ms after the slide-in ends.
        vSlideImg?.postDelayed(holdRunnable, 1000)

    }

}
