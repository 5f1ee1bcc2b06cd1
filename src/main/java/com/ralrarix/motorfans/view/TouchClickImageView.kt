/*
 * Routes every touch of this image view through a GestureDetector and reports a single tap, or the
 * first scroll step of a drag that does not move up, to OnTouchUpListener.onTouchClick. Both paths
 * share isFastDoubleClick, so two reports less than a second apart collapse into one.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class TouchClickImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {


    var listener: OnTouchUpListener? = null

    private val doubleClickInterval = 1000
    private var lastClickTime: Long = 0

    private var gestureDetector: GestureDetector? = null
    var scrollstartX1 = 0F
    var scrollStartY1 = 0F

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            // Returning true on DOWN keeps the detector receiving the rest of the gesture.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onShowPress(e: MotionEvent) {

            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (!isFastDoubleClick()) listener?.onTouchClick()
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

                // e1 is the gesture's DOWN, so only the first onScroll of a gesture gets past the
                // check below; a new gesture starting at exactly the same point is skipped too.
                e1?.run {
                    //防止Move事件连续回调
                    if (scrollstartX1 == e1.x && scrollStartY1 == e1.y) return@run
                    scrollstartX1 = e1.x
                    scrollStartY1 = e1.y
                    // distanceY is the previous y minus the current y, so 0 or less means the
                    // finger moved down or kept its height.
                    if (distanceY <= 0) {
                        notifyTouchClick()
                        return true
                    }
                }
                return false

            }

            override fun onLongPress(e: MotionEvent) {

            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return true
            }
        })
    }


    private fun notifyTouchClick(){
        if (!isFastDoubleClick()) listener?.onTouchClick()
    }

    /**
     * Only an accepted call moves lastClickTime: calls at 0, 600 and 1200 ms return false, true,
     * false. A zero or negative gap is accepted.
     */
    fun isFastDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (0<currentTime-lastClickTime && currentTime - lastClickTime < doubleClickInterval) return true
        lastClickTime = currentTime
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }


    interface OnTouchUpListener{

        fun onTouchClick()
    }

}
