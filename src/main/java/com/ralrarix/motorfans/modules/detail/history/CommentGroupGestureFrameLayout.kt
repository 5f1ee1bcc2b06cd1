/*
 * Lets this layout be dragged right by one finger and, on release, either springs back or slides
 * off screen and reports a swipe-back. onInterceptTouchEvent watches DOWN and MOVE. Once a move
 * passes the touch slop going right, and more across than down, it takes the gesture from child
 * views. From then on onTouchEvent feeds events to the GestureDetector, whose onScroll moves the
 * layout through handleSwipeScroll, and UP or CANCEL hands off to onTouchUp, which picks the end
 * animation. Taps, double taps, show-press and scrolls are also forwarded to gestureListener.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import kotlin.math.abs

/**
 * des: 手势
 *
 *      单指右滑触发的手势返回。
 *
 * **/
class CommentGroupGestureFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private val logTag = "CommentGroupGestureFrameLayout"

    var gestureListener: OnGestureListener? = null
    /**
     * When false, interception falls back to FrameLayout's default and a release never runs
     * onTouchUp, though gesture callbacks still reach gestureListener.
     */
    var canSwipeBack: Boolean = true

    /**
     * Raw screen X of the last DOWN. Screen coordinates are used because the layout's own
     * translationX shifts the view-relative ev.x while it is being dragged.
     */
    private var downRawX = 0f
    /**
     * isMoving turns true once a move passes the slop, and isSwiping turns true only if that move
     * was a rightward horizontal one. Both reset on each DOWN, so a gesture that first moved
     * another way never becomes a swipe.
     */
    private var isMoving: Boolean = false
    private var isSwiping: Boolean = false
    /**
     * Counts scroll callbacks ignored at the start of a drag; reset in onTouchUp.
     */
    private var moveCount = 0
    var screenWidth = ScreenUtil.getScreenWidthWithCache(context)

    private var targetObject: Any? = null
    private var targetClass: Class<*>? = null

    //判定为滑动的最小距离
    private val touchSlop: Int =
        ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private val gestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {

            override fun onDown(e: MotionEvent): Boolean {
                L.d(logTag, "onDown" + e.action)
                return false
            }

            override fun onShowPress(e: MotionEvent) {
                L.d(logTag, "onShowPress" + e.action)
                gestureListener?.onShowPress()
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                L.d(logTag, "onSingleTapUp" + e.action)
                return true
            }

            // e1 can be null, so the swipe uses e2 in its place, while the listener is only told
            // when e1 is present.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                L.d(logTag, "onScroll x = $distanceX, y= $distanceY")
                handleSwipeScroll(e1 ?: e2, e2)
                if (e1 == null) return true

                gestureListener?.onScroll(e1, e2, distanceX, distanceY)

                return true
            }

            override fun onLongPress(e: MotionEvent) {
                L.d(logTag, "onLongPress" + e.action)
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                L.d(logTag, "onFling e1 = ${e1?.action} e2 = ${e2.action} x = $velocityX y = $velocityY")
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return super.onDoubleTapEvent(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                L.d(logTag, "onDoubleTap" + e.action)
                gestureListener?.onDoubleTap(e)
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                gestureListener?.onSingleTapConfirmed(e)
                return true
            }
        }).apply {
        // With long press off, a finger that pauses before dragging still produces onScroll
        // instead of ending in a long press.
        setIsLongpressEnabled(false)
    }

    /**
     * Does nothing unless the context is an AppCompatActivity.
     */
    fun registerLifecycleObserver() {
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * 手指松开，滑动结束回调。
     * **/
    fun onSwipeReset() {}

    fun onSwipeStart() {

    }


    /**
     * Skips the first two scroll calls, then sets translationX to raw X minus downRawX, clamped at
     * zero so the layout never moves left. Example: downRawX 100 and e2.rawX 340 give translationX
     * 240, while rawX 80 gives -20, which is clamped to 0.
     */
    private fun handleSwipeScroll(
        e1: MotionEvent,
        e2: MotionEvent?
    ) {
        if (moveCount < 2) {
            moveCount++
            return
        }
        val x = downRawX
        val y = e2?.rawX ?: 0f
        L.d(logTag, "first = $x, move = $y")
        val dx = y - x
        if (abs(dx) > 0) {
            translationX = dx.coerceAtLeast(0f)
        }
    }

    /**
     * 布局滑出屏幕后，回调右滑返回。
     * **/
    fun onSwipeBackComplete() {
        gestureListener?.onRightScroll()
    }

    /**
     * Under a quarter of screenWidth the layout returns to 0 over 100 ms and calls onSwipeReset;
     * otherwise it slides to screenWidth and calls onSwipeBackComplete. With screenWidth 1080 the
     * threshold is 270, so a drag of 200 springs back and one of 300 completes. With translationX
     * at 0 nothing is animated.
     */
    private fun onTouchUp() {
        L.d(logTag, "=============== touchUp")
        moveCount = 0

        val currentTranslationX = translationX
        if (currentTranslationX > 0) {
            if (currentTranslationX < screenWidth / 4) {
                animate().translationX(0f).setDuration(100).withEndAction {
                    onSwipeReset()
                }.start()
            } else {
                animate().translationX(screenWidth.toFloat()).setDuration(100).withEndAction {
                    onSwipeBackComplete()
                }.start()
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
    }

    /**
     * 在这个函数里做拦截，手指滑动
     * @return false不拦截，事件传递下去反给了子控件；
     *          true，拦截
     * **/
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canSwipeBack)
            return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
            }

            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                L.d(logTag, "onInterceptTouchEvent down : x = $downX, y = $downY")
                isMoving = false
                isSwiping = false

                downRawX = ev.rawX
            }

            // Once moving, later moves are intercepted only for a swipe already started.
            MotionEvent.ACTION_MOVE -> {
                if (isMoving) {
                    L.d(logTag, "onInterceptTouchEvent move=========touching")
                    if (isSwiping) {
                        return true
                    }
                } else {
                    val moveX = ev.x
                    val moveY = ev.y

                    val dx = moveX - downX
                    val dy = moveY - downY
                    val absDX = abs(dx)
                    val absDY = abs(dy)
                    L.d(logTag, "onInterceptTouchEvent move=========")

                    // Example with slop 24: dx 30 and dy 10 intercepts. dx -30 marks moving but
                    // leaves the gesture to children. dx 20 and dy 30 passes the slop but is more
                    // vertical, so it is not taken.
                    if (absDX > touchSlop || absDY > touchSlop) {
                        isMoving = true

                        // 向右滑动
                        if (dx > 1) {
                            L.d(logTag, "onInterceptTouchEvent move: touchSlop = $touchSlop")
                            // 横向位移大于纵向，开始拦截。
                            if (absDX > absDY) {
                                onSwipeStart()
                                isSwiping = true
                                return true
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        L.d(logTag, "onTouchEvent move: ${event.action}")

        // Only a swipe started in onInterceptTouchEvent gets the release animation; the event
        // still goes to gestureDetector afterwards.
        if (canSwipeBack && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            if (isSwiping) {
                onTouchUp()
            }
        }


        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Of these, this class calls onShowPress, onScroll, onDoubleTap, onSingleTapConfirmed and
     * onRightScroll, the last only after the slide-off animation ends.
     */
    interface OnGestureListener {
        /**
         * @param velocityX x轴上的速度
         * @param velocityY y轴上的速度
         */
        fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)

        /**
         * 滚动
         */
        fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float)


        fun onShowPress()

        /**
         * 向右滚动
         */
        fun onRightScroll()

        /**
         * 双击
         * @param e 点击点的位置数据
         */
        fun onDoubleTap(e: MotionEvent?)

        fun onSingleTapConfirmed(e: MotionEvent?)

        fun onFingerUp()
    }
}
