/*
 * Turns horizontal drags on this view into progress offsets for an OnTouchCallBackListener. On
 * ACTION_DOWN it records the screen-space touch point. Each ACTION_MOVE then measures the offset
 * from that point. When the horizontal offset outweighs the vertical one, it calls startMove once
 * per gesture and then moveCallback. Up or cancel clears isMove and calls upCallback.
 */
package com.ralrarix.motorfans.modules.detail.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenderen.android.log.L
import kotlin.math.abs

/**
 * 基于ACTION_DOWN的坐标由于控件布局问题，返回的是坐标是相对于控件本身的坐标。
 * 基于ACTION_MOVE的坐标，由于触屏的问题，可能因为移动过快，超过控件的范围，拿不到坐标
 * 所以建议使用getrawXY
 */
class SmallVideoProgressTouchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Holds the raw position from the last ACTION_DOWN. Offsets are measured from this fixed point
     * for the whole gesture, not from one move to the next.
     */
    var startX = 0f
    var startY = 0f
    var onTouchListener: OnTouchCallBackListener? = null
    /**
     * Becomes true once startMove has fired in the current gesture, and is cleared on up or
     * cancel.
     */
    var isMove = false
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                startY = event.rawY
                L.e("progressTouch", "moveCallback startX:" + startX + "   event.rawY:" + event.rawY)
                L.e("progressTouch", "ACTION_DOWN")
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: a down at rawX 500 and a move to 420 gives offsetX 80. The listener
                // contract treats a value above zero as negative progress.
                val offsetX = startX - event.rawX
                val offsetY = startY - event.rawY
                // A mostly vertical sample, such as offsetX 10 with offsetY 40, or a tie, sends
                // nothing. A later, more horizontal sample in the same gesture can still start the
                // move.
                if (abs(offsetX) > abs(offsetY)) {
                    if (!isMove) {
                        isMove = true
                        onTouchListener?.startMove()
                    }
                    onTouchListener?.moveCallback(offsetX.toInt())
                }
                L.e("progressTouch", "moveCallback offsetX:" + offsetX.toInt() + "   offsetY:" + offsetY.toInt())
                L.e("progressTouch", "moveCallback event.x:" + event.x + "   event.rawX:" + event.rawX)
                L.e("progressTouch", "moveCallback event.y:" + event.y + "   event.rawY:" + event.rawY)
                L.e("progressTouch", "ACTION_MOVE")
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // upCallback fires even if no horizontal move ever started.
                isMove = false
                onTouchListener?.upCallback()
                L.e("progressTouch", "upCallback")
            }
            else -> {
            }
        }
        L.e("progressTouch", "event.rawX：" + event?.rawX.toString())
        // Returning true for every action claims the gesture, so this view keeps receiving its
        // move and up events.
        return true
    }


    /**
     * Replaces any listener set earlier. The same field can also be assigned directly.
     */
    fun setOnTouchCallback(callback: OnTouchCallBackListener) {
        this.onTouchListener = callback
    }


    interface OnTouchCallBackListener {
        //offset 偏移量。 <0 是正进度，>0是负进度
        fun moveCallback(offset: Int)

        fun startMove()
        fun upCallback()
    }
}
