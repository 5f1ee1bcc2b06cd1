/*
 * Shows one gift notice: the giver's name and the count drawn as up to three digit images. It
 * fades in, waits, fades out, removes itself and then tells its listener so that the next notice
 * can start. The view starts invisible; startAnimation shows it, plays the fade-in and schedules
 * fadeOut for 1600 ms later. The destroyed flag set by onDestroy stops both the delayed fade-out
 * and the end callback.
 */
package com.ralrarix.motorfans.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange

import com.zenderen.android.log.L
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.visible

@SuppressLint("ViewConstructor")
class GiftAnimationView(
    context: Context,
    giverName: String,
    @IntRange(from = 0) private val giftCount: Int,
    private val giftAnimationListener: GiftAnimationListener) : FrameLayout(context) {

    private val logTag = "GiftAnimationView"
    private var enterAnimator:YoYo.YoYoString ?= null
    private var exitAnimator:YoYo.YoYoString ?= null
    private var firstDigitView:ImageView ?= null
    private var secondDigitView:ImageView ?= null
    private var thirdDigitView:ImageView ?= null
    private var nameView:TextView ?= null
    private var countLayout:LinearLayout ?= null
    private var destroyed = false

    init {
        L.d(logTag,"giftCount = $giftCount")

        setPadding(0,0,0,0)
        LayoutInflater.from(context).inflate(R.layout.view_animation_gift, this)

        firstDigitView = findViewById(R.id.iv_1)
        secondDigitView = findViewById(R.id.iv_2)
        thirdDigitView = findViewById(R.id.iv_3)
        nameView = findViewById(R.id.view_name)
        countLayout = findViewById(R.id.view_count)

        // 超过999按999显示，每位数字对应一张图片
        val maxCount = if (giftCount>999){
            "999"
        }else{
            giftCount.toString()
        }

        // Each character fills the image slot at its position. For example, 42 puts gift_4 in the
        // first slot and gift_2 in the second, and 1500 is capped to 999 and fills all three. A
        // character that is not a digit, such as the minus sign of a negative count, falls back to
        // 0.
        maxCount.chunked(1).forEachIndexed { index, it ->
            L.d(logTag,"current number = $it")
            when(index){
                0 -> firstDigitView?.setImageResource(getDigitDrawable(it.toIntOrNull()?:0))
                1 -> {
                    secondDigitView?.visibility = View.VISIBLE
                    secondDigitView?.setImageResource(getDigitDrawable(it.toIntOrNull()?:0))
                }
                2 -> {
                    thirdDigitView?.visibility = View.VISIBLE
                    thirdDigitView?.setImageResource(getDigitDrawable(it.toIntOrNull()?:0))
                }
            }
        }
        nameView?.text = giverName

        // Kept hidden until startAnimation, so the manager can add it before the container is
        // revealed.
        visibility = View.INVISIBLE
    }

    @DrawableRes
    private fun getDigitDrawable(num:Int):Int{
        L.d(logTag,"getNumberDrawable = $num")
        // Digits 0 and 2 to 9 have their own cases; 1 and any other value fall through to gift_1.
        return when(num){
            0 -> com.zennerel.emotofine.R.drawable.gift_0
            2 -> com.zennerel.emotofine.R.drawable.gift_2
            3 -> com.zennerel.emotofine.R.drawable.gift_3
            4 -> com.zennerel.emotofine.R.drawable.gift_4
            5 -> com.zennerel.emotofine.R.drawable.gift_5
            6 -> com.zennerel.emotofine.R.drawable.gift_6
            7 -> com.zennerel.emotofine.R.drawable.gift_7
            8 -> com.zennerel.emotofine.R.drawable.gift_8
            9 -> com.zennerel.emotofine.R.drawable.gift_9
            else ->  com.zennerel.emotofine.R.drawable.gift_1
        }
    }

    fun removeFromParent(){
        if (parent!=null){
            (parent as ViewGroup).removeView(this)
        }
    }

    /**
     * destroyed is set first so that the delayed fade-out and the fade-out end callback, which
     * both check it, do nothing after this.
     */
    fun onDestroy(){
        destroyed = true
        exitAnimator?.stop(true)
        enterAnimator?.stop(true)
        animate().cancel()
        countLayout?.animate()?.cancel()
        removeFromParent()
    }

    fun startAnimation(){
        visible()

        // The first call fades in over 100 ms; a repeat call on the same view uses 50 ms.
        enterAnimator = if (enterAnimator==null){
            YoYo.with(Techniques.FadeIn).duration(100).playOn(this@GiftAnimationView)
        }else{
            YoYo.with(Techniques.FadeIn).duration(50).playOn(this@GiftAnimationView)
        }

        // Keeps the notice on screen for 1600 ms after the fade-in starts, unless onDestroy runs
        // in the meantime.
        postDelayed({
            if (!destroyed) fadeOutView(this@GiftAnimationView)
        },1600)
    }

    companion object {
        private fun fadeOutView(view:GiftAnimationView){
            view.fadeOut()
        }
    }

    fun fadeOut(){
        exitAnimator = YoYo.with(Techniques.FadeOut).duration(50L).withListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The listener is told before removal; for GiftAnimationManager this starts the next
            // item before this one leaves the container.
            override fun onAnimationEnd(animation: Animator) {
                if (!destroyed) giftAnimationListener.onItemAnimEnd()
                removeFromParent()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }).playOn(this@GiftAnimationView)
    }
}
