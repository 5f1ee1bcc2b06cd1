/*
 * A RelativeLayout that watches the touches passing to its children and turns them into tap,
 * long-press, double-tap, fling and horizontal-scroll callbacks on gestureListener.
 * onInterceptTouchEvent passes each event to a GestureDetector, records the down point, and on
 * move decides whether to claim the stream. Vertical drags and moves in the bottom 50dp of
 * videoLength stay with the children, while other moves past touchSlop are intercepted. Once the
 * stream is claimed, onTouchEvent keeps feeding the detector. isOnMove and isScrollUpAndDown are
 * set during a gesture and cleared on up or cancel, which also reports onFingerUp.
 */
package com.ralrarix.motorfans.modules.detail.video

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

import kotlin.math.abs

/**
 * 小视频手势 FrameLayout
 */
class SmallVideoGestureFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Callbacks are driven by the detector below; onFingerUp comes from up or cancel on either
     * touch path.
     */
    interface OnGestureListener {
        fun onFingerUp()
        fun onShowPress()
        fun onSingleTapConfirmed(e: MotionEvent?)
        fun onLongPress(e: MotionEvent?)
        fun onDoubleTap(e: MotionEvent?)
        fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)
        fun onScrollHorizontal(distanceX: Float, e1: MotionEvent?, e2: MotionEvent?)
    }

    var gestureListener: OnGestureListener? = null
    var scrollMinHeight = 0f
    /**
     * When true, ACTION_DOWN is held back from the detector in onInterceptTouchEvent, while later
     * events of the gesture still reach it.
     */
    var isVideoPlayFinished = false//视频播放结束

    private val gestureDetector: GestureDetector      //手势检测
    /**
     * Once a mostly vertical move sets this, it stays set until up or cancel, so later horizontal
     * movement in the same gesture is still not intercepted.
     */
    var isScrollUpAndDown = false     //上下滑动的状态
    private val logTag = "VideoGestureFrameLayout"
    /**
     * False makes onInterceptTouchEvent return false at once, so no detection, state reset or
     * interception happens on that path.
     */
    var canIntercept = true
    /**
     * Set when a move goes past touchSlop from the down point; it suppresses the long-press
     * callback.
     */
    var isOnMove = false//是否为移动事件
    private var downX: Float = 0f
    private var downY: Float = 0f
    private val touchSlop: Int   //最小滑动距离
    /**
     * Treated as the bottom edge of the video area for the 50dp no-intercept band; it defaults to
     * the screen height.
     */
    var videoLength:Float = ScreenUtil.getNewScreenHeight(context).toFloat() //视频区域高度

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener(){

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                L.d(logTag, "onScroll x = ${distanceX}, y= ${distanceY}")
                // distanceX and distanceY are deltas since the previous scroll callback. Example
                // with touchSlop 8: distanceX -30 and distanceY 5 give 30-5=25 > 8, so the parent
                // is told not to intercept and the horizontal scroll is reported.
                if (abs(distanceX) - abs(distanceY) > touchSlop && null != e1) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    gestureListener?.onScrollHorizontal(
                        distanceX,
                        e1,
                        e2
                    )
                }
                return true
            }


            override fun onShowPress(e: MotionEvent) {
                L.d(logTag, "onShowPress" + e.action)
                gestureListener?.onShowPress()
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                L.d(logTag, "onSingleTapConfirmed" + e.action)
                gestureListener?.onSingleTapConfirmed(e)
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                L.d(logTag, "onSingleTapUp" + e.action)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                L.d(logTag, "onLongPress" + e.action)
                // A finger that has already moved past the slop gets no long press.
                if (!isOnMove) {
                    gestureListener?.onLongPress(e)
                }
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return super.onDoubleTapEvent(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                L.d(logTag, "onDoubleTap" + e.action)
                gestureListener?.onDoubleTap(e)
                return true
            }

            override fun onDown(e: MotionEvent): Boolean {
                L.d(logTag, "onDown" + e.action)
                return true
            }


            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                L.d(
                    logTag,
                    "onFling e1 = " + e1?.action + " e2 = " + e2.action + " x = " + velocityX + " y = " + velocityY
                )
                gestureListener?.onFling(e1, e2, velocityX, velocityY)
                return true
            }

        })

        gestureDetector.setIsLongpressEnabled(true)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // This is cleared on every event so the parent can intercept again, until a horizontal
        // scroll in onScroll disallows it for the current event.
        parent?.requestDisallowInterceptTouchEvent(false)
        if (!canIntercept) return false

        // Every other action, and a down while playback is unfinished, goes to the detector before
        // the intercept decision.
        if(!isVideoPlayFinished || ev.action != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(ev)
        }
        L.d(logTag, "onInterceptTouchEvent : ev = " + ev.action)//down = 0 move = 2 up = 1
        // Actions other than down, move, up and cancel, such as a second finger going down, fall
        // to the else branch and are intercepted.
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {//down = 0 move = 2 up = 1
                L.d(logTag, "onInterceptTouchEvent up||cancel=========")
                isScrollUpAndDown = false
                isOnMove = false
                gestureListener?.onFingerUp()
            }
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                L.d(logTag, "onInterceptTouchEvent down : x = $downX, y = $downY")
                isOnMove = false
            }
            MotionEvent.ACTION_MOVE -> {
                val currX = ev.x
                val currY = ev.y
                val offsetX = currX - downX
                val offsetY = currY - downY
                L.d(logTag, "onInterceptTouchEvent move=========")
                L.d(logTag,"offsetX:${abs(offsetX)} offsetY:${abs(offsetY)} originOffsetX:${currX-downX}")
                // Example with touchSlop 8: a down at (100,500) and a move to (130,505) give
                // offsetX 30 > 8 and offsetY 5, so the move counts as horizontal.
                if(abs(offsetX) > touchSlop
                    || abs(offsetY) > touchSlop){
                    isOnMove = true
                    // Vertical moves, and any move after one already judged vertical, stay with
                    // the children. A horizontal move with y in (videoLength - 50dp, videoLength]
                    // is also left alone; otherwise true claims the stream.
                    if (abs(offsetY) > abs(offsetX) || isScrollUpAndDown) {//上下滑动
                        isScrollUpAndDown = true
                    } else if (currY > videoLength - UiUtil.dip2px(50f) && currY <= videoLength) {//视频 底部 50dp 高度以内不拦截
                    } else {
                        return true
                    }
                }
            }
            else -> return true
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        L.d(logTag, "onTouchEvent move: " + event.action)
        // Events arrive here after interception or when no child consumes them, so finger-up is
        // reported on this path too.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            gestureListener?.onFingerUp()
        }
        // onDown returns true, so the layout takes the rest of a gesture whose down reaches it
        // here.
        return gestureDetector.onTouchEvent(event)
    }
}
