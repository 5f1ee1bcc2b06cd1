/*
 * Shows a group chat message as a banner over the current Activity's window. It goes away on its
 * own after four seconds, on a horizontal or upward swipe, or on a tap that also opens the group
 * chat. show adds the view to the window's decor view and starts the timer. The gesture detector
 * routes taps and flings to handlers, and every path ends in dismiss, which notifies the listener,
 * stops the timer and removes the view.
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
import com.ralrarix.motorfans.message.chat.group.GroupChatDetailActivity
import com.ralrarix.motorfans.modules.zone.ride.bean.RideSocketMessage
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit

class GroupMessageTipView @JvmOverloads constructor(
        context: Context,
        data: RideSocketMessage,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Filled in init from the inflated layout; each stays null if the layout lacks that id, and
     * the setText calls then do nothing.
     */
    private var contentText: TextView? = null
    private var titleText: TextView? = null
    private var avatarText: TextView? = null
    /**
     * Both thresholds are compared with raw MotionEvent coordinates and fling velocities, so they
     * are in pixels and pixels per second, not dp.
     */
    private val swipeDistance = 120
    private val swipeVelocity = 200

    /**
     * Set only by show; the slide-out animations cancel it first so the timer cannot remove the
     * view partway through an animation.
     */
    private var dismissTimer: Disposable? = null

    /**
     * Cleared in dismiss, so a second dismiss call does not report onDismiss again.
     */
    private var listener: OnGroupActionListener? = null
    private val gestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            listener?.onSingleTapConfirmed(this@GroupMessageTipView)
            GroupChatDetailActivity.newInstance(context, data.groupId.toString())
            dismiss()
            return true
        }

        override fun onFling(event: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            event?.also {
                // Example: a press at x=400 released at x=250 moved 150 px, which is more than
                // 120; with velocityX of -500 the speed exceeds 200, so the view slides off to the
                // left by its own width.
                if (it.getX() - e2.getX() > swipeDistance && Math.abs(velocityX) > swipeVelocity) {
                    slideOutHorizontally(-width)
                    return true
                } else if (e2.getX() - it.getX() > swipeDistance && Math.abs(velocityX) > swipeVelocity) {
                    slideOutHorizontally(width)
                    return true
                } else if (it.getY() - e2.getY() > swipeDistance && Math.abs(velocityY) > swipeVelocity) {
                    swipeDismissVertical()
                    return true
                }
            }
            // Also reached when the first event is null, since the checks above are skipped.
            return super.onFling(event, e2, velocityX, velocityY)

        }
    })

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_message_tip, this).apply {
            contentText = findViewById(R.id.content)
            titleText = findViewById(R.id.title)
            avatarText = findViewById(R.id.headImg)
        }

        contentText?.setText(data.contentStr)
        avatarText?.also {
            // The avatar shows the first character of the group name, or an empty string when the
            // name is null or empty.
            it.setText(data.groupName?.firstOrNull()?.toString() ?: "")
        }
        titleText?.setText(data.groupName)
        // Every touch goes through the gesture detector; the view consumes all touches
        setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
            // Returning true consumes every touch, so views under the banner never receive it.
            true
        }
    }


    private fun slideOutHorizontally(distance: Int) {
        cancelDismissTimer()
        val translateAnim = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0F, distance.toFloat())
        val fadeOut = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
        AnimatorSet()
                .apply {
                    duration = 300
                    interpolator = AccelerateDecelerateInterpolator()
                    setTarget(this@GroupMessageTipView)
                }
                .also {
                    it.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The view is removed only after the 300 ms slide and fade have
                            // finished.
                            dismiss()
                        }
                    })
                }
                .also {
                    it.playTogether(translateAnim, fadeOut)
                }
                .also {
                    it.start()
                }
    }

    fun dismiss() {
        listener?.onDismiss(this)
        listener = null
        cancelDismissTimer()
        // The cast assumes the parent is a ViewGroup, which holds when the view was added by show.
        if (parent != null) (parent as ViewGroup).removeView(this)
    }

    /**
     * With a non-Activity context, nothing happens: the listener is not stored, no timer starts
     * and the view is never attached.
     */
    fun show(listener: OnGroupActionListener?) {
        context.also {
            if (it is Activity) {
                this.listener = listener
                // Emits once after four seconds and calls dismiss on the main thread.
                this.dismissTimer = Flowable.timer(4, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<Long>() {
                            override fun onError(t: Throwable) {
                            }

                            override fun onComplete() {
                            }

                            override fun onNext(t: Long?) {
                                dismiss()
                            }
                        })
                // Full width and content height; added last to the decor view, so it draws above
                // the Activity's content.
                val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                (it.window.decorView as ViewGroup).addView(this, layoutParams)

            }
        }

    }

    fun swipeDismissVertical() {

        cancelDismissTimer()

        // Moves the view up by its own height, so it leaves through the top edge while fading out.
        val translateAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, "translationY", 0F, -height.toFloat())
        val fadeOut = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
        AnimatorSet()
                .apply {
                    duration = 300
                    interpolator = AccelerateDecelerateInterpolator()
                    setTarget(this@GroupMessageTipView)
                }
                .also {
                    it.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            dismiss()
                        }
                    })
                }
                .also {
                    it.playTogether(translateAnim, fadeOut)
                }
                .also {
                    it.start()
                }
    }

    private fun cancelDismissTimer() {
        if (dismissTimer != null) {
            // The null check covers a banner that was never shown; an already disposed timer is
            // left alone.
            if (!dismissTimer!!.isDisposed) dismissTimer?.dispose()
        }

    }

}
