/*
 * Computes the rectangle of a vertical scroll-indicator slider inside a track parentSize wide and
 * itemSize tall. createFixedSlider keeps a fixed height and slides it by the RecyclerView's scroll
 * fraction. createSlider places a slot by position out of count. The three compute methods supply
 * the vertical offset, extent and range, and canScroll reports whether either direction can
 * scroll.
 */
package com.zalsator.core.orientation

import android.graphics.RectF

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L

class VerticalStrategy : IOrientationStrategy {

    override fun createFixedSlider(fixedValue: Float, parentSize: Int, itemSize: Int,
                          recyclerView: RecyclerView?): RectF {
        var value = fixedValue
        // 不大于1时视为比例，换算成像素
        if (value <= 1) {
            // Example: fixedValue 0.5 with itemSize 200 gives a 100 px slider; the track length
            // here is itemSize, not parentSize.
            value *= itemSize
        }
        var top = 0f
        // Range minus extent is the scrollable length; when it is zero the division is skipped and
        // top stays 0.
        if (recyclerView != null && computeRecyclerViewTotalLength(recyclerView) - computeRecyclerViewExtent(recyclerView) != 0) {
            // Example: offset 300, range 1000, extent 400, so 300/600 = 0.5 of the free 100 px
            // gives top 50 and bottom 150.
            top = computeRecyclerViewCurrentLength(recyclerView) / (computeRecyclerViewTotalLength(recyclerView) - computeRecyclerViewExtent(recyclerView)).toFloat() * (itemSize - value)
        }
        // The slider always spans the full parentSize width.
        return RectF(0f, top, parentSize.toFloat(), top + value)
    }

    override fun createSlider(count: Int, position: Int, parentSize: Int, itemSize: Int, recyclerView: RecyclerView?): RectF {
        // Example: count 5, position 2, itemSize 500 gives top 200.
        val top = if (count == 0) 0f else itemSize * (position / count.toFloat())
        var containerSize = 0f
        try {
            // A null recyclerView throws here; the exception is logged and containerSize stays 0,
            // giving a zero-height slider.
            containerSize = recyclerView!!.height.toFloat()
        } catch (e: Exception) {
            L.e(e)
        }

        // The height is a fraction of itemSize, capped at 1, so the slider is never taller than
        // itemSize; count 0 gives the full fraction.
        var height = if (count == 0) 1f else containerSize / count.toFloat()
        if (height >= 1) {
            height = 1f
        }
        return RectF(0f, top, parentSize.toFloat(), top + itemSize * height)
    }

    override fun canScroll(recyclerView: RecyclerView?): Boolean {
        // False for null; true if scrolling is possible up or down.
        return (recyclerView != null && recyclerView.canScrollVertically(1)) or (recyclerView != null && recyclerView.canScrollVertically(-1))
    }

    override fun computeRecyclerViewCurrentLength(recyclerView: RecyclerView): Int {
        return recyclerView.computeVerticalScrollOffset()
    }

    override fun computeRecyclerViewExtent(recyclerView: RecyclerView): Int {
        return recyclerView.computeVerticalScrollExtent()
    }

    override fun computeRecyclerViewTotalLength(recyclerView: RecyclerView): Int {
        return recyclerView.computeVerticalScrollRange()
    }
}
