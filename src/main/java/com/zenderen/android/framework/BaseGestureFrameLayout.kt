/*
 * Lets the user drag a page to the right to close its Activity. onInterceptTouchEvent watches each
 * gesture. Once a move passes the touch slop, heading right and mostly sideways, it claims the
 * events and uses reflection on Activity to make the window translucent, so the page beneath shows
 * through. After that, onTouchEvent feeds events to a GestureDetector whose onScroll moves
 * translationX with the finger. On up or cancel, touchUp either slides the layout back and
 * restores opacity, or slides it off screen and finishes the Activity.
 */
package com.zenderen.android.framework

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenderen.android.R
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.math.abs

class BaseGestureFrameLayout : FrameLayout, LifecycleObserver {

    private val tag: String = "BaseGestureFrameLayout"
    private val gestureDetector: GestureDetector
    private var gestureListener: OnGestureListener? = null
    /**
     * Found once by scanning Activity's nested classes and then reused on every later conversion,
     * together with the proxy below.
     */
    private var mTranslucentConversionListenerClass: Class<*>? = null
    private var mTranslucentConversionListener: Any? = null

    /**
     * Counts the onScroll calls skipped at the start of a drag and is reset only in touchUp; the
     * first two calls take it from 0 to 1 to 2 and return, and the third starts moving the view.
     */
    private var isNeedDelayCount = 0
    /**
     * True only after a rightward, mostly horizontal move was intercepted; it decides whether up
     * or cancel runs touchUp.
     */
    private var isDragging = false
    /**
     * Set once the slop is passed in any direction, so later moves of the same gesture are not
     * measured again.
     */
    private var isTouching = false

    /**
     * Sets both the close threshold (a quarter of it) and the slide-off distance in touchUp;
     * setScreenWidth can override the cached value.
     */
    private var screenWidth = 0
    private val touchSlop: Int
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Screen coordinates are used because rawX is not changed by this view's own translationX,
     * while ev.x would shift as the page moves.
     */
    private var downRawX = 0f

    // Kotlin callers use both forms: the property and setCanSwipeBack()/getCanSwipeBack() below;
    // the property's accessors are renamed on the JVM so the two do not clash.
    @get:JvmName("canSwipeBackValue")
    @set:JvmName("canSwipeBackValue")
    var canSwipeBack = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        screenWidth = ScreenUtil.getScreenWidthWithCache(context)

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop    //最小滑动距离

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                L.d(tag, "onDown" + e.action)
                return false    //如果返回false  onTouchEvent这整个事件序列都不会被再次调用（up都不会触发）  up还是up就是不再接收任何事件了
            }

            override fun onShowPress(e: MotionEvent) {
                L.d(tag, "onShowPress" + e.action)
                gestureListener?.onShowPress()
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                L.d(tag, "onSingleTapUp" + e.action)
                return true
            }

            // The down may have gone to a child before this view intercepted, so touchScroll
            // measures from downRawX rather than from e1.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                L.d(tag, "onScroll x = $distanceX, y= $distanceY")
                touchScroll(e1, e2)
                gestureListener?.onScroll(e1, e2, distanceX, distanceY)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                L.d(tag, "onLongPress" + e.action)
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                L.d(tag, "onFling e1 = ${e1?.action} e2 = ${e2.action} x = $velocityX y = $velocityY")
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                L.d(tag, "onDoubleTap" + e.action)
                gestureListener?.onDoubleTap(e)
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return super.onDoubleTapEvent(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                gestureListener?.onSingleTapConfirmed(e)
                return true
            }

        })
        // With long press off, a finger held still before dragging still produces onScroll calls.
        gestureDetector.setIsLongpressEnabled(false)
        // Registers only when the context is itself an AppCompatActivity; a wrapped context
        // registers nothing.
        initLifecycle()
    }

    /**
     * 设置透明
     */
    private fun convertToTranslucent(activity: Activity) {
        // A task root has no Activity beneath it to reveal, so the conversion is skipped;
        // convertFromTranslucent makes the same check, which keeps the two paired.
        if (activity.isTaskRoot) {
            return
        }
        try {
            val classes = Activity::class.java.declaredClasses

            if (mTranslucentConversionListenerClass == null) {
                classes.forEach {
                    if (it.simpleName.contains("TranslucentConversionListener")) {
                        mTranslucentConversionListenerClass = it
                    }
                }
            }
            if (mTranslucentConversionListener == null && mTranslucentConversionListenerClass != null) {
                // The handler returns null for every call, so any callback made through the
                // listener is ignored.
                val handler = InvocationHandler { proxy, method, args -> null }
                mTranslucentConversionListener = Proxy.newProxyInstance(
                    mTranslucentConversionListenerClass?.classLoader, arrayOf(mTranslucentConversionListenerClass),
                    handler
                )
            }

            //getActivityOptions
            val getActivityOptionsMethod = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptionsMethod.isAccessible = true
            // The Activity's current options are passed on to convertToTranslucent along with the
            // proxy.
            val options = getActivityOptionsMethod.invoke(activity)

            // convertToTranslucent
            val convertToTranslucent = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent",
                mTranslucentConversionListenerClass, ActivityOptions::class.java
            )
            convertToTranslucent.isAccessible = true
            convertToTranslucent.invoke(activity, mTranslucentConversionListener, options)
            // The window background is set to the black_40 colour resource, which shows in the
            // strip the layout uncovers as it moves.
            activity.window?.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.black_40))
        } catch (e: Exception) {
            // Any reflection failure is logged and swallowed; the drag still goes ahead with the
            // window as it was.
            L.e(e)
        }
    }

    /**
     * 取消透明
     */
    private fun convertFromTranslucent(activity: Activity) {
        if (activity.isTaskRoot) {
            return
        }
        try {
            // Reached from touchUp when the page returns to place or never moved.
            val method = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
            method.isAccessible = true
            method.invoke(activity)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    private fun funcEnable(): Boolean {
        // Both onInterceptTouchEvent and onTouchEvent check this, so turning canSwipeBack off
        // disables intercepting as well as finishing.
        return canSwipeBack && Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }

    private fun initLifecycle() {
        val activity = context as? AppCompatActivity
        activity?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        if (funcEnable()) {
            when (ev.action) {
                //重置状态、获取按下时的x、y坐标
                MotionEvent.ACTION_DOWN -> {
                    lastX = ev.x
                    lastY = ev.y
                    L.d(tag, "onInterceptTouchEvent down : x = $lastX, y = $lastY")
                    isTouching = false
                    isDragging = false
                    downRawX = ev.rawX
                }
                MotionEvent.ACTION_MOVE -> {
                    //如果事件序列已经被拦截下来，不需要再去进行判断直接交给自己的onTouch来处理
                    if (isTouching) {
                        L.d(tag, "onInterceptTouchEvent move=========touching")
                        // If the first move past the slop was vertical or leftward, isDragging
                        // stays false, and the rest of the gesture is left to the children.
                        if (isDragging) {
                            return true
                        }
                    } else {
                        val x = ev.x
                        val y = ev.y
                        val xDiff: Float = abs(x - lastX)
                        val yDiff: Float = abs(y - lastY)
                        L.d(tag, "onInterceptTouchEvent move=========")
                        //如果滑动距离大于最小值，则表示不是用户的点击事件，而是手势滑动事件
                        if (xDiff > touchSlop || yDiff > touchSlop) {
                            isTouching = true
                            // Example, with a slop of 16: x goes from 100 to 130 while y changes
                            // by 10. xDiff is 30, above 16; the move is rightward; and 30 is
                            // greater than 10, so the events are intercepted. A move from 130 to
                            // 100 sets isTouching but never drags.
                            if ((x - lastX) > 1) {
                                L.d(tag, "onInterceptTouchEvent move: touchSlop = $touchSlop")
                                if (xDiff > yDiff) {
                                    val activity = context as? Activity
                                    activity?.let {
                                        // The window is made translucent before the events are
                                        // claimed, so the page beneath is already showing when
                                        // translation begins.
                                        convertToTranslucent(it)
                                    }

                                    isDragging = true
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        L.d(tag, "onTouchEvent move: ${event.action}")

        if (funcEnable()) {
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //手指手动离开,手势完毕
                    if (isDragging) {
                        touchUp()
                    }
                }
            }
        }

        // Every event, ups included, reaches the detector; its return value tells the parent
        // whether this view keeps receiving the stream.
        return gestureDetector.onTouchEvent(event)
    }

    private fun touchScroll(e1: MotionEvent?, e2: MotionEvent?) {
        if (isNeedDelayCount < 2) {
            isNeedDelayCount++
            return
        }

        val first: Float = downRawX

        var move: Float = e2?.rawX ?: 0f

        L.d(tag, "first = $first, move = $move")

        (move - first).takeIf { abs(it) > 0 }?.coerceAtLeast(0f)?.apply {

            translationX = this
        }
    }

    private fun touchUp() {
        L.d(tag, "=============== touchUp")

        // isDragging is not cleared here; the next ACTION_DOWN in onInterceptTouchEvent resets it.
        isNeedDelayCount = 0

        // When translationX is 0 the drag never moved the page, so translucency is removed at
        // once.
        translationX.takeIf { it > 0 }?.let {
            // The threshold uses integer division: with screenWidth 1080 it is 270. A translation
            // of 200 snaps back, and one of 400 slides off and finishes.
            if (it < screenWidth / 4) {

                // Translucency is removed only when the animation ends, so the page beneath stays
                // visible while this one slides back.
                animate()
                    .translationX(0f)
                    .setDuration(100)
                    .withEndAction {
                        (context as? Activity)?.let { convertFromTranslucent(it) }
                    }
                    .start()
            } else {
                //摧毁
                animate()
                    .translationX(screenWidth.toFloat())
                    .setDuration(100)
                    .withEndAction {
                        (context as? Activity)?.finish()
                    }
                    .start()
            }
        } ?: (context as? Activity)?.let { convertFromTranslucent(it) }
    }

    fun getCanSwipeBack(): Boolean {
        return canSwipeBack
    }

    fun getGestureListener(): OnGestureListener? {
        return gestureListener
    }

    fun getScreenWidth(): Int {
        return screenWidth
    }

    fun setCanSwipeBack(canSwipeBack: Boolean) {
        this.canSwipeBack = canSwipeBack
    }

    fun setGestureListener(gestureListener: OnGestureListener?) {
        this.gestureListener = gestureListener
    }

    /**
     * Changes only later gestures, because touchUp reads screenWidth each time it runs.
     */
    fun setScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    /**
     * This class calls onScroll, onShowPress, onDoubleTap and onSingleTapConfirmed from its
     * GestureDetector callbacks.
     */
    interface OnGestureListener {
        fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float)
        fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)
        fun onDoubleTap(e: MotionEvent?)
        fun onSingleTapConfirmed(e: MotionEvent?)
        fun onFingerUp()
        fun onShowPress()
    }


}
