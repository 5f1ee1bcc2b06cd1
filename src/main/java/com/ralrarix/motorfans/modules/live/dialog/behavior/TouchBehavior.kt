/*
 * Slides a view up and back down in step with a nested vertical scroll. The view's translationY is
 * the only state, from 0 (fully shown) to minus its measured height. onNestedPreScroll takes
 * upward movement before the scrolling child sees it. onNestedScroll takes the downward scroll the
 * child could not use.
 */
package com.ralrarix.motorfans.modules.live.dialog.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenderen.android.log.L

class TouchBehavior(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // This is an equality test, not a bitwise one, so a scroll that reports both axes is
        // refused and no later callbacks arrive for it.
        return axes == View.SCROLL_AXIS_VERTICAL
    }

    /**
     * 当上层子view（如recyclerview）还有未消耗的dy时，此处开始滚动
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val offsetY = child.translationY
        //当父容器全部展示（向上滑动）时 且 子view(recyclerview)滑动动作（向上）需要触发滑动时，自己消耗此滑动事件
        if (-offsetY >= child.measuredHeight) {
            return
        } else if (dy >= 0) {//向上
            //自动滚动距离
            val shouldScrollDeltaCount = child.measuredHeight + offsetY
            // Remaining travel is the height plus the negative offset. With height 500 and
            // translationY -100, up to 400 px can be taken: dy 50 gives -150, and dy 600 is capped
            // at -500 with 400 consumed.
            if (dy.toFloat() <= shouldScrollDeltaCount) {
                child.translationY = offsetY - dy
                consumed[1] = dy
            } else {
                child.translationY = offsetY - shouldScrollDeltaCount
                consumed[1] = shouldScrollDeltaCount.toInt()
            }
        }
    }

    /**
     * 当上层子view（如recyclerview）滑动动作完成后，如有剩余滑动距离，则由此处消耗。
     */
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        L.d("miloDev", "TouchBehavior ,translationY = ${child.translationY}")

        val offsetY = child.translationY

        // 当前布局已经完全展示了，直接返回
        if (offsetY >= 0) return
        //当前布局没有完全展示，且子view（如recyclerview）还有剩余滑动距离时，进行滑动
        else if (dyUnconsumed <= 0) {
            // Both values are zero or negative here. With translationY -200, dyUnconsumed -50
            // moves the view to -150, while -300 is past the gap, so the view snaps to 0 and -200
            // is consumed.
            if (dyUnconsumed > offsetY) {
                // 还有剩余滑动距离，由当前layout进行消耗。
                consumed[1] += dyUnconsumed
                child.translationY = offsetY - dyUnconsumed
            } else {
                // 滑动全部位移，直至完全展示（translationY = 0）；
                consumed[1] += (child.translationY.toInt())
                child.translationY = 0f
            }
        }
    }
}
