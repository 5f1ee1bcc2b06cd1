/*
 * Wraps a PhotoView and turns a vertical drag on an unzoomed image into a drag-to-dismiss gesture
 * reported through UserInteractListener. dispatchTouchEvent records the down point and sets
 * dragging once the finger has moved vertically past five touch slops while the image is at scale
 * 1. onInterceptTouchEvent then takes over the event stream and fires onDragStart once.
 * onTouchEvent builds a shrink-and-move matrix for onDrag and fades this group, and on up or
 * cancel reports onDragFinish, choosing exit from the drag ratio. A second finger aborts the drag,
 * and notifyLatestPhotoMatrix must supply the PhotoView first, because with a null photoView the
 * scale check fails and no drag can begin.
 */
package com.ralrarix.motorfans.modules.carbarn.display.ui

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.github.chrisbanes.photoview.PhotoView
import kotlin.math.abs

/**
 * @Class: ImagePreviewViewGroup
 */
class ImagePreviewViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var touchDown: Boolean = false
    private var dragging: Boolean = false
    /**
     * Set in dispatchTouchEvent when the threshold is crossed and consumed in
     * onInterceptTouchEvent, which flips hasStartedDrag so onDragStart fires at most once per
     * gesture.
     */
    private var needStartDrag: Boolean = false
    private var hasStartedDrag: Boolean = false
    interface UserInteractListener {
        fun onDragStart(photoView: PhotoView)
        fun onDrag(matrix: Matrix)
        fun onDragFinish(toExit: Boolean, downX: Float, downY: Float, photoView: PhotoView?)
    }

    /**
     * While this is null, all three touch overrides defer straight to FrameLayout.
     */
    var userInteractListener: UserInteractListener? = null

    private var photoView: PhotoView? = null

    private var downX: Float = 0f
    private var downY: Float = 0f
    private var lastX: Float = 0f
    private var lastY: Float = 0f

    /**
     * The drag threshold is five times this value; for example, a slop of 24 px requires 120 px of
     * vertical travel.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val transformMatrix = Matrix()
    private var latestPhotoRect: RectF = RectF()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        if (ev == null || userInteractListener == null)
            return super.dispatchTouchEvent(ev)

        // actionMasked strips the pointer-index bits, so ACTION_POINTER_DOWN matches for any
        // second finger.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDown = true
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Only an unzoomed image can be dragged; a null photoView compares unequal to 1f,
                // so no drag begins.
                if (photoView?.scale == 1f) {
                    if (touchDown) {
                        // Only vertical distance from the down point counts, so horizontal
                        // movement alone never starts a drag.
                        val vl = abs(downY - ev.y)

                        if (vl > touchSlop * 5) {
                            dragging = true
                            if (!needStartDrag && !hasStartedDrag)
                                needStartDrag = true
                        }
                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                Log.e("xxx", "ACTION_POINTER_DOWN reset")
                // A drag that has already started is reported as finished without exit, so the
                // listener can restore the image before the state is cleared.
                if (touchDown && dragging && hasStartedDrag)
                    userInteractListener?.onDragFinish(false, downX, downY, photoView)
                resetDragState()
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        // Interception only happens after dispatchTouchEvent has seen a down event for this
        // gesture.
        if (!touchDown || ev == null || userInteractListener == null)
            return super.onInterceptTouchEvent(ev)

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = downX
                lastY = downY
            }

            MotionEvent.ACTION_MOVE -> {
                "move: $dragging, $ev, needCallStartDrag: $needStartDrag,hasCalledStartDrag: $hasStartedDrag".also { }
                if (dragging) {
                    if (needStartDrag && !hasStartedDrag) {
                        needStartDrag = false
                        hasStartedDrag = true
                        photoView?.let {
                            userInteractListener?.onDragStart(it)
                        }
                    }
                    // Returning true sends ACTION_CANCEL to the child and routes the remaining
                    // events of the gesture to onTouchEvent.
                    return true
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                Log.e("xxx", "onInterceptTouchEvent up or cancel,$ev")
            }

            // Returning false leaves the multi-finger stream with the children, so the PhotoView
            // can pinch-zoom.
            MotionEvent.ACTION_POINTER_DOWN -> {
                resetDragState()
                super.onInterceptTouchEvent(ev)
                return false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }




    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null || userInteractListener == null)
            return super.onTouchEvent(event)

        // Down, move, up and cancel return true below; every other action falls through to
        // FrameLayout.
        when (event.action) {
            // 按下时直接消费事件
            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_MOVE -> {
                "onTouchEvent move $dragging".also { }
                if (dragging) {
                    val event_y = event.y
                    val x1 = event.x
                    applyDragTransform(x1, event_y)

                    lastX = x1
                    lastY = event_y
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                "onTouchEvent up or cancel,${event.action}".also { }
                // The finish is an exit when the ratio falls below 0.9. With a height of 1000, a
                // 200 px drag gives 1 - 200/2000 * 1.2 = 0.88, an exit, while 150 px gives 0.91,
                // so the boundary is one sixth of the height.
                if (touchDown || dragging) {
                    val ratio = computeDragScale(event.x, event.y)
                    // The down point is copied because resetDragState zeroes it before the
                    // listener is called.
                    val tempDownX = downX
                    val tempDownY = downY
                    resetDragState()
                    alpha = 1f
                    userInteractListener?.onDragFinish(ratio < 0.9f, tempDownX, tempDownY, photoView)
                }

                // The second reset also clears state when neither touchDown nor dragging was set.
                resetDragState()
            }


            else -> return super.onTouchEvent(event)
        }

        return true
    }

    /**
     * Starts from the PhotoView's current display matrix, scales it about the down point, and
     * shifts it by the finger's offset. The result goes to the listener and is not set on the
     * PhotoView here. The group alpha follows the ratio, so a ratio of 0.88 gives alpha 0.88.
     */
    private fun applyDragTransform(eventX: Float, eventY: Float) {
        photoView?.let {
            val ratio = computeDragScale(eventX, eventY)
            val selfMatrix = Matrix()
            it.getDisplayMatrix(selfMatrix)
            transformMatrix.set(selfMatrix)

            transformMatrix.postScale(ratio, ratio, downX, downY)
            transformMatrix.postTranslate(eventX - downX, eventY - downY)
            userInteractListener?.onDrag(transformMatrix)
            alpha = ratio
        }
    }

    /**
     * Also restores alpha, because applyDragTransform may have faded the group.
     */
    private fun resetDragState() {
        needStartDrag = false
        hasStartedDrag = false
        touchDown = false
        dragging = false
        downX = 0f
        downY = 0f
        lastX = 0f
        lastY = 0f
        alpha = 1f
    }

    /**
     * 根据竖直方向的拖动距离计算缩放比
     * @param eventX 手指在屏幕上的x坐标
     * @param eventY 手指在屏幕上的y坐标
     * @return 计算的缩放比
     */
    private fun computeDragScale(eventX: Float, eventY: Float): Float {

        // The result falls linearly and is not clamped: it reaches 0 at about 1.67 times the
        // height and goes negative beyond that.
        var s = 1f
        val verticalDragDistance = abs(eventY - downY) // 前面没有计算方向，所以这里取绝对值
        val v = measuredHeight * 2
        val movePercent = verticalDragDistance / v // 计算缩放的百分比
        s -= movePercent * 1.2f
        return s
    }

    /**
     * Supplies the PhotoView whose scale and display matrix drive the gesture; a null rect is
     * stored as an empty rect.
     */
    fun notifyLatestPhotoMatrix(photoView: PhotoView, rect: RectF?) {
        this.photoView = photoView
        if (rect != null)
            latestPhotoRect.set(rect)
        else
            latestPhotoRect.set(0f, 0f, 0f, 0f)
    }


}
