/*
 * Shows a notification banner on top of an Activity's decor view. The banner is removed by a
 * 4-second timer, a tap or a fling. The constructor's type (1, 2 or 3) picks the texts and the
 * screen a tap opens; any other value keeps the layout's texts, and a tap then only dismisses.
 * Each animated exit cancels the timer before it starts, and every path ends in dismiss().
 */
package com.ralrarix.motorfans.modules.home.message

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.message.system.MessageSystemDetailActivity
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber

import java.util.concurrent.TimeUnit

import kotlin.math.abs

class MessageTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, type: Int, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Minimum travel in pixels between the start and end of a fling; a drag from x=300 to x=150
     * covers 150 and qualifies.
     */
    private val swipeDistance = 120
    /**
     * Minimum speed in pixels per second, compared as an absolute value, so the direction comes
     * from the positions alone.
     */
    private val swipeVelocity = 200

    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // The checks run in order, so a diagonal fling that passes both a horizontal and the
            // upward test slides sideways. A downward fling or a null start event goes to the
            // default, which does not dismiss.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (e1 != null) {
                    if (e1.x - e2.x > swipeDistance && abs(velocityX) > swipeVelocity) {
                        // A negative width moves the banner its full width to the left, off
                        // screen.
                        slideOut(-width)
                        return true
                    }

                    if (e2.x - e1.x > swipeDistance && abs(velocityX) > swipeVelocity) {
                        slideOut(width)
                        return true
                    }

                    if (e1.y - e2.y > swipeDistance && abs(velocityY) > swipeVelocity) {
                        swipeDismissVertical()
                        return true
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }

            // This runs only once the detector has ruled out a double tap. The listener hears the
            // tap before navigation, and the banner is removed afterwards.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                listener?.let { it.onSingleTapConfirmed(this@MessageTipView) }

                when (type) {
                    1 -> {
                        FragmentContainerActivity.startNotify(context)
                    }

                    2 -> {
                        MessageSystemDetailActivity.startNotify(context)
                    }

                    3 -> {
                        MessageSystemDetailActivity.startOfficialAct(context)
                    }
                }

                dismiss()
                return true
            }
        })

    private var contentView: TextView? = null
    private var titleView: TextView? = null

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_tip_message, this)

        contentView = view.findViewById(R.id.tvContent)
        titleView = view.findViewById(R.id.tvTitle)

        when (type) {
            1 -> {
                titleView?.text = "私信通知"
                contentView?.text = "您收到了新的私信哟～"
            }

            2 -> {
                titleView?.text = "系统通知"
                contentView?.text = "您收到了新的系统消息哟～"
            }

            3 -> {
                titleView?.text = "活动通知"
                contentView?.text = "您收到了新的活动消息哟～"
            }
        }

        // Returning true consumes every event, including ACTION_DOWN, which the detector must
        // receive to report later flings and taps.
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    private var listener: OnActionListener? = null
    private var autoDismissTimer: Disposable? = null

    /**
     * Does nothing unless the context is an Activity, because the banner attaches to that
     * Activity's window. Otherwise it stores the listener, starts the timer, and adds itself at
     * full width and content height.
     */
    fun show(listener: OnActionListener?) {
        val activity = context
        if (activity !is Activity) return

        this.listener = listener
        // autoHide
        autoDismissTimer = Flowable.timer(4L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Long?>() {
                // Delivered on the main thread, where views may be removed; errors are ignored.
                override fun onNext(aLong: Long?) {
                    dismiss()
                }

                override fun onError(t: Throwable) {
                }

                override fun onComplete() {
                }
            })

        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val decorView = activity.window.decorView as ViewGroup

        decorView.addView(this, params)
    }

    /**
     * Clearing the listener keeps a repeated call from notifying it again. The view is removed
     * only while it still has a parent.
     */
    fun dismiss() {
        listener?.onDismiss(this)
        listener = null

        cancelAutoDismiss()

        if (null != parent) (parent as ViewGroup).removeView(this)
    }

    /**
     * distance is the final X offset, and it is negative for a leftward exit. Translation and fade
     * run together for 300 ms, then dismiss() runs.
     */
    private fun slideOut(distance: Int) {
        cancelAutoDismiss()

        val translationX = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, distance.toFloat())
        val alpha = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            setTarget(this@MessageTipView)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }
            })

            playTogether(translationX, alpha)
            start()
        }
    }

    /**
     * Moves the banner up by its own height, so it ends just above where it started.
     */
    fun swipeDismissVertical() {
        cancelAutoDismiss()

        val translationX = ObjectAnimator.ofFloat(this, "translationY", 0f, (-height).toFloat())
        val alpha = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            setTarget(this@MessageTipView)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }
            })

            playTogether(translationX, alpha)
            start()
        }
    }

    private fun cancelAutoDismiss() {
        // Disposes only a live timer and leaves a null or disposed one alone.
        autoDismissTimer?.let { if (it.isDisposed) null else it }
            ?.dispose()
    }
}
