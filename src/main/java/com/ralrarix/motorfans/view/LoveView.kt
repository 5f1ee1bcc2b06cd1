/*
 * Plays a "like" burst at a touch point. Each call to handleLoveShowEvent invokes the optional
 * callback, adds a fresh 300×300 image near the touch, and plays several property animators on it
 * at once. Staggered start delays turn these into phases: pop in, settle, then rise, fade and
 * grow. When the set ends, the image is removed, so repeated taps stack independent images that
 * each clean themselves up.
 */
package com.ralrarix.motorfans.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zennerel.emotofine.R
import kotlin.random.Random

/**
 * 点赞动画控件
 */
class LoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * One of these angles, in degrees, is picked at random per tap to tilt the image.
     */
    var num: FloatArray = floatArrayOf(-25f, -15f, 0f, 15f, 25f)
    var mContext: Context? = null

    var onMyNewTouchListener: (() -> Unit)? = null
    fun setOnMyTouchListener(listener: (() -> Unit)?) {
        this.onMyNewTouchListener = listener
    }

    /**
     * event must be non-null; the !! below throws otherwise. The callback runs before any view is
     * added.
     */
    fun handleLoveShowEvent(event: MotionEvent?) {
        onMyNewTouchListener?.invoke()

        var imageView = ImageView(context)
        // The size is in pixels. With margins of x−150 and y−430, a tap at (500, 800) places the
        // image's top-left at (350, 370). That centers it horizontally on the finger and puts it
        // well above the touch.
        val layoutParams = LayoutParams(300, 300)
        layoutParams.leftToLeft = 0;
        layoutParams.topToTop = 0;
        layoutParams.leftMargin = (event?.x!! - 150).toInt();
        layoutParams.topMargin = (event.y - 430).toInt();

        imageView.setImageDrawable(resources.getDrawable(R.drawable.love_view_zan))
        imageView.layoutParams = layoutParams
        addView(imageView)
        val animatorSet = AnimatorSet()
        // Everything is chained with with(), so all animators start together and only startDelay
        // staggers them. From 0–100 ms the image scales 2→0.9 and fades in. From 150–200 ms it
        // settles to 1. From 400 ms it rises 600 px by 1200 ms, fades out by 700 ms, and grows to
        // 3× by 1100 ms.
        animatorSet.play(scaleAni(imageView, "scaleX", 2f, 0.9f, 100, 0))
            .with(scaleAni(imageView, "scaleY", 2f, 0.9f, 100, 0))
            .with(rotation(imageView, 0, 0, num[Random.nextInt(num.size)]))
            .with(alphaAni(imageView, 0f, 1f, 100, 0))
            .with(scaleAni(imageView, "scaleX", 0.9f, 1f, 50, 150))
            .with(scaleAni(imageView, "scaleY", 0.9f, 1f, 50, 150))
            .with(translationY(imageView, 0f, -600f, 800, 400))
            .with(alphaAni(imageView, 1f, 0f, 300, 400))
            .with(scaleAni(imageView, "scaleX", 1f, 3f, 700, 400))
            .with(scaleAni(imageView, "scaleY", 1f, 3f, 700, 400))
        animatorSet.start()

        // The listener is attached after start(), but the set runs for 1200 ms, so it is still
        // registered when onAnimationEnd fires.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // removeViewInLayout removes the child without requesting a new layout pass.
                removeViewInLayout(imageView)
            }
        })
    }

    fun scaleAni(
        view: View,
        propertyName: String,
        x: Float,
        y: Float,
        duration: Long,
        delay: Long
    ): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(view, propertyName, x, y)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.startDelay = delay
        objectAnimator.duration = duration
        return objectAnimator
    }

    /**
     * Unlike the other helpers, duration comes before the end value y here. Positional callers
     * must follow this order.
     */
    fun translationX(
        view: View,
        x: Float,
        duration: Long,
        y: Float,
        delay: Long
    ): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationX", x, y)
        objectAnimator.setStartDelay(delay)
        objectAnimator.duration = duration
        objectAnimator.interpolator = LinearInterpolator()
        return objectAnimator
    }

    fun translationY(
        view: View,
        x: Float,
        y: Float,
        duration: Long,
        delay: Long
    ): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", x, y)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.startDelay = delay
        objectAnimator.duration = duration
        return objectAnimator
    }

    fun alphaAni(
        view: View,
        x: Float,
        y: Float,
        duration: Long,
        delay: Long
    ): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", x, y)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.duration = duration
        objectAnimator.startDelay = delay
        return objectAnimator
    }

    fun rotation(
        view: View,
        duration: Long,
        delay: Long,
        vararg values: Float
    ): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(view, "rotation", *values)
        objectAnimator.duration = duration
        objectAnimator.startDelay = delay
        // An identity interpolator, giving linear timing like the other helpers.
        objectAnimator.interpolator = TimeInterpolator { input -> input }
        return objectAnimator
    }
}
