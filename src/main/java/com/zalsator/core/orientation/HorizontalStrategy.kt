/*
 * Computes the rectangle of a horizontal scroll-indicator slider inside a track parentSize wide
 * and itemSize tall. createFixedSlider keeps a fixed width and slides it by the RecyclerView's
 * scroll fraction. createSlider places a slot by position out of count. The three compute methods
 * supply the offset, extent and range used for the fraction, and canScroll reports whether either
 * direction can scroll.
 */
package com.zalsator.core.orientation

import android.graphics.RectF

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L

class HorizontalStrategy : IOrientationStrategy {

    override fun createFixedSlider(fixedValue: Float, parentSize: Int, itemSize: Int, recyclerView: RecyclerView?): RectF {
        var value = fixedValue
        // 不大于1时视为比例，换算成像素
        if (value <= 1) {
            // Example: fixedValue 0.25 with parentSize 400 gives a 100 px slider.
            value *= parentSize
        }
        var left = 0f
        // Offset, range 900 and extent 300 give scrollable length 600; the non-zero check skips
        // division when content fits, leaving left at 0.
        if (recyclerView != null && computeRecyclerViewTotalLength(recyclerView) - computeRecyclerViewExtent(recyclerView) != 0) {
            // Example: offset 150, so 150/600 = 0.25 of the free 300 px gives left 75 and right
            // 175.
            left = computeRecyclerViewCurrentLength(recyclerView) / (computeRecyclerViewTotalLength(recyclerView) - computeRecyclerViewExtent(recyclerView)).toFloat() * (parentSize - value)
        }
        return RectF(left, 0f, left + value, itemSize.toFloat())
    }

    override fun createSlider(count: Int, position: Int, parentSize: Int, itemSize: Int, recyclerView: RecyclerView?): RectF {
        // Example: count 4, position 1, parentSize 400 gives left 100.
        val left = if (count == 0) 0f else parentSize * (position / count.toFloat())
        var containerSize = 0f
        try {
            // A null recyclerView throws here; the exception is logged and containerSize stays 0,
            // giving a zero-width slider.
            containerSize = recyclerView!!.width.toFloat()
        } catch (e: Exception) {
            L.e(e)
        }

        // The width is a fraction of parentSize, capped at 1, so the slider is never wider than
        // parentSize; count 0 gives the full fraction.
        var width = if (count == 0) 1f else containerSize / count.toFloat()
        if (width >= 1) {
            width = 1f
        }
        return RectF(left, 0f, left + parentSize * width, itemSize.toFloat())
    }

    override fun canScroll(recyclerView: RecyclerView?): Boolean {
        // False for null; true if scrolling is possible toward either end.
        return (recyclerView != null && recyclerView.canScrollHorizontally(1)) or (recyclerView != null && recyclerView.canScrollHorizontally(-1))
    }

    override fun computeRecyclerViewCurrentLength(recyclerView: RecyclerView): Int {
        return recyclerView.computeHorizontalScrollOffset()
    }

    override fun computeRecyclerViewExtent(recyclerView: RecyclerView): Int {
        return recyclerView.computeHorizontalScrollExtent()
    }

    override fun computeRecyclerViewTotalLength(recyclerView: RecyclerView): Int {
        return recyclerView.computeHorizontalScrollRange()
    }
}
