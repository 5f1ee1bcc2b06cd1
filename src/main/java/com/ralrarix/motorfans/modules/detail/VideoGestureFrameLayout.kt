/*
 * Sorts touches over a video area into taps, long presses and horizontal drags, and decides which
 * drags this layout takes from its children. onInterceptTouchEvent feeds events to a shared
 * GestureDetector, records the down point and latches a vertical reading of the drag. onTouchEvent
 * feeds the detector once this layout owns the stream. The detector's callbacks forward results to
 * gestureListener. isOnMove and isScrollUpAndDown carry state between calls: isOnMove is cleared
 * on down, and both are cleared on up or cancel.
 */
package com.ralrarix.motorfans.modules.detail

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleObserver
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.utils.UiUtil

/**
 * 视频播放时一些手势处理
 */
class VideoGestureFrameLayout : RelativeLayout, LifecycleObserver {
    private val tag: String = "VideoGestureFrameLayout"
    /**
     * Set from the system's scaled touch slop in the constructor. Movement up to this many pixels
     * still counts as a stationary finger.
     */
    private var touchSlop: Int = 0
    var scrollMinHeight: Float = 0.toFloat()
    /**
     * When true, onInterceptTouchEvent keeps ACTION_DOWN away from the gesture detector. Other
     * actions still reach it.
     */
    var isVideoPlayFinished: Boolean = false
    /**
     * Starts as the value of ScreenUtil.getNewScreenHeight. The 50dp band in which horizontal
     * drags are not intercepted is measured up from this y value.
     */
    var videoLength: Float = 0.toFloat()
    /**
     * Latches once a drag beyond the slop moves more vertically than horizontally. While it is
     * set, later horizontal movement is not intercepted, and it is cleared only on up or cancel.
     */
    var isScrollUpAndDown: Boolean = false

    /**
     * Set once a move passes the slop, and cleared on down, up or cancel. While it is set, long
     * presses are not forwarded.
     */
    var isOnMove: Boolean = false
    var gestureListener: OnGestureListener? = null

    // 是否可以拦截事件交给子视图处理
    var canIntercept: Boolean = true

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        videoLength = ScreenUtil.getNewScreenHeight(context).toFloat()
        // Property initializers, including gestureDetector, run before this constructor body, so
        // the detector already exists here.
        gestureDetector.setIsLongpressEnabled(true)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Most callbacks return true so the detector keeps tracking the whole gesture. Because onDown
     * returns true, onTouchEvent reports the stream as consumed.
     */
    private val gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onLongPress(e: MotionEvent) {
            L.d(tag, "onLongPress" + e.action)
            if (!isOnMove) {
                gestureListener?.onLongPress(e)
            }
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            L.d(tag, "onFling e1 = " + e1?.action + " e2 = " + e2.action + " x = " + velocityX + " y = " + velocityY)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            L.d(tag, "onScroll x = " + distanceX + ", y= " + distanceY)
            // The test applies to each scroll step, not the whole drag. With a slop of 8,
            // distanceX -20 and distanceY 5 give 15 > 8, which counts as horizontal. distanceX 10
            // and distanceY 4 give only 6 and are ignored.
            if (Math.abs(distanceX) - Math.abs(distanceY) > touchSlop) {
                if (e1 == null) {
                    return true
                } else {
                    // Stops ancestors from taking over the rest of this horizontal drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    gestureListener?.onScrollHorizontal(distanceX, e1, e2)
                }

            }
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            L.d(tag, "onDown" + e.action)
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            L.d(tag, "onSingleTapUp" + e.action)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            L.d(tag, "onDoubleTap" + e.action)
            gestureListener?.onDoubleTap(e)
            return true
        }

        override fun onShowPress(e: MotionEvent) {
            L.d(tag, "onShowPress" + e.action)
            gestureListener?.onShowPress()
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            L.d(tag, "onSingleTapConfirmed" + e.action)
            gestureListener?.onSingleTapConfirmed(e)
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return super.onDoubleTapEvent(e)
        }
    })

    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Cleared on every event, so a disallow request from onScroll holds only until the next
        // intercept check.
        parent?.requestDisallowInterceptTouchEvent(false)
        if (!canIntercept) {
            return false
        }
        if (!isVideoPlayFinished || ev.action != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(ev)
        }
        L.d(tag, "onInterceptTouchEvent : ev = " + ev.action)
        // This compares the raw action value. Multi-pointer actions carry a pointer index, so they
        // fall to the else branch and make this layout intercept.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                L.d(tag, "onInterceptTouchEvent down : x = " + downX + ", y = " + downY)
                isOnMove = false
            }
            MotionEvent.ACTION_MOVE -> {
                val originOffsetX: Float = (ev.x - downX)

                val offsetX = Math.abs(originOffsetX)
                val offsetY = Math.abs(ev.y - downY)

                L.d(tag, "onInterceptTouchEvent move=========")
                L.d(tag, "offsetX:" + offsetX + " offsetY:" + offsetY + " originOffsetX:" + originOffsetX)

                // Within the slop nothing is decided, and the method falls through to return
                // false.
                if (offsetX > touchSlop || offsetY > touchSlop) {
                    isOnMove = true
                    return if (offsetY > offsetX) {
                        this.isScrollUpAndDown = true
                        false
                    } else if (isScrollUpAndDown) {
                        // 当前已经判定为上下，后面微小的左右滚动不拦截，给了子类vp消耗
                        false
                    } else {
                        // 触摸点位于视频底部 50dp 区域内时不拦截
                        if (ev.y > videoLength - UiUtil.dip2px(50f) && ev.y <= videoLength) {
                            false
                        } else {
                            true
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                L.d(tag, "onInterceptTouchEvent up||cancel=========")
                // Resets the state so the next gesture is judged afresh. The listener hears the
                // finger lift even when children kept the events.
                isScrollUpAndDown = false
                isOnMove = false
                gestureListener?.onFingerUp()
            }
            else -> return true
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        L.d(tag, "onTouchEvent move: " + event.action)
        // Covers the case where this layout owns the stream, either after intercepting or when no
        // child took the down event.
        when (event.action) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                gestureListener?.onFingerUp()
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    interface OnGestureListener {
        fun onSingleTapConfirmed(e: MotionEvent?)
        fun onDoubleTap(e: MotionEvent?)
        fun onShowPress()
        fun onFingerUp()
        fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)
        fun onLongPress(e: MotionEvent?)
        /**
         * 水平方向滑动
         */
        fun onScrollHorizontal(distanceX: Float, e1: MotionEvent?, e2: MotionEvent?)
    }
}
