package com.ralrarix.motorfans.modules.home.ad

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Stands in for ViewPager2's own layout manager (same orientation) so that a page change scrolls
 * in [animDuration] ms instead of the default speed; MHomeBottomAdView puts it in place by
 * reflection.
 */
class LayoutManagerProxy(
    context: Context,
    layoutManager: LinearLayoutManager,
    private val animDuration: Int
) : LinearLayoutManager(context, layoutManager.orientation, layoutManager.reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateTimeForDeceleration(dx: Int): Int {
                // 0 keeps the default speed
                return if (animDuration > 0) animDuration else super.calculateTimeForDeceleration(dx)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
