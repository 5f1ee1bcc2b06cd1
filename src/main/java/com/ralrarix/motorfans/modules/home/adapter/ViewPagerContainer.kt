/*
 * Wraps a classic ViewPager found among its inflated children and decides with its parent who
 * handles touches. After onFinishInflate the first direct ViewPager child is kept, or an
 * IllegalStateException is thrown. During a gesture, ACTION_DOWN stores the start point and
 * applies parentIntercept, MOVE lets handleVerticalMove decide from horizontal travel, and UP or
 * CANCEL hands control back to the parent.
 */
package com.ralrarix.motorfans.modules.home.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ViewPagerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var viewPager: ViewPager? = null

    /**
     * 按下时是否允许父布局拦截事件
     */
    var parentIntercept = true
    private var downX = 0
    private var downY = 0

    /**
     * Works on the X axis: a mostly horizontal drag frees the parent only on the first page
     * dragging right or the last page dragging left; e.g. 5 pages, current item 0, dx +30 releases
     * to the parent. A mostly vertical drag always releases, and equal travel changes nothing.
     */
    private fun handleVerticalMove(move: Int, absDx: Int, absDy: Int) {
        val viewPager = viewPager ?: return
        val adapter = viewPager.adapter ?: return
        val currentItem = viewPager.currentItem
        val itemCount = adapter.count
        if (absDx > absDy) {
            if (currentItem == 0 && move - downX > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(currentItem != itemCount - 1 || move - downX >= 0)
            }
        } else if (absDy > absDx) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun handleHorizontalMove(move: Int, absDx: Int, absDy: Int) {
        val viewPager = viewPager ?: return
        val adapter = viewPager.adapter ?: return
        val currentItem = viewPager.currentItem
        val itemCount = adapter.count
        if (absDy > absDx) {
            if (currentItem == 0 && move - downY > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(currentItem != itemCount - 1 || move - downY >= 0)
            }
        } else if (absDx > absDy) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val count = childCount
        // Only direct children are searched, so a ViewPager nested deeper is not found.
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child is ViewPager) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) throw IllegalStateException(
            "The root child of ViewPager2Container must contains a ViewPager2"
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val adapter = viewPager?.adapter
        // A single-page or empty adapter skips the arbitration; a missing adapter does not, though
        // the move handler then returns early.
        if (adapter != null && adapter.count <= 1) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // With parentIntercept true, the default, the parent is still allowed to intercept
                // at touch-down.
                parent.requestDisallowInterceptTouchEvent(!parentIntercept)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val absDx = abs(moveX - downX)
                val absDy = abs(moveY - downY)
                // Only the horizontal position is passed, matching the comparison against downX.
                handleVerticalMove(moveX, absDx, absDy)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
