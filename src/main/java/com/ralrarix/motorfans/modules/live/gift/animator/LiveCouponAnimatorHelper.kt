/*
 * Plays one coupon animation sequence as a link in an AnimAsynManager queue: vSlideImg slides in
 * from the left over 600 ms, holds for 1000 ms through a main-thread Handler, then zooms out over
 * 500 ms and is hidden, and finally vLuckView zooms in. When that last animation starts, the flag
 * on LiveLuckyController is set and animEnd hands control to the next queued child. The next child
 * therefore begins about 600 + 1000 + 500 = 2100 ms after animStart. Every YoYo handle is stored
 * in animatorList so that animPlaying and release can reach it.
 */
package com.ralrarix.motorfans.modules.live.gift.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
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
 * 直播间 优惠券 动画组合管理器
 *  1. 直播间会展示 滑动的  条幅
 *  2.然后 再展示 幸运的飘字
 */
class LiveCouponAnimatorHelper
/**
 * @param vSlideImg 优惠券 滑动view
 * @param vLuckView 优惠券 幸运飘字
 */
    (val vSlideImg: ImageView?, val vLuckView: View?) : IAnimatorChild {

    // Grows by one handle per stage, three per run, and is emptied only by release.
    val animatorList = ArrayList<YoYo.YoYoString>()
    override var next: IAnimatorChild? = null

    override var animAsynManager: AnimAsynManager? = null

    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    private val holdHandler = Handler(Looper.getMainLooper())

    override fun animStart() {
        animator()
    }

    // Starts the successor without waiting for the lucky text to finish. With no successor, it
    // clears the manager head so that a later addViewAnim starts at once.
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

    // True while any recorded animation still runs, and false for an empty list, such as after
    // release.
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

                        // 播放飘字动画
                        playLuckZoomIn()

                        // Hidden only after the zoom-out has ended, once the lucky text animation
                        // has already been requested.
                        vSlideImg?.visibility = View.GONE
                    }
                })
                .playOn(vSlideImg)
        animatorList.add(youString)
    }

    private fun playSlideIn() {
        val youString = YoYo.with(XSlideInLeftAnimator()).duration(600)
                .withListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        vSlideImg?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        slideHoldOneSecond()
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

                        // 开启下一个动画
                        LiveLuckyController.isLuckyCountDownFinish = true
                        animEnd()
                    }
                })
                .playOn(vLuckView)
        animatorList.add(youString)
    }

    // Stops every recorded animation and drops any pending hold. If called during the 1000 ms
    // hold, the zoom-out never plays and animEnd is not reached for this child.
    fun release() {
        for (yoyoString in animatorList) {
            yoyoString.stop()
        }
        animatorList.clear()
        if (timerTask != null)
            timerTask!!.cancel()
        if (timer != null)
            timer!!.cancel()
        holdHandler.removeCallbacksAndMessages(null)
    }

    private fun slideHoldOneSecond() {
        //延时1秒
        // The zoom-out starts 1000 ms after the slide-in ends, on the main thread.
        holdHandler.postDelayed({
            playZoomOut()
        }, 1000)

    }

}
