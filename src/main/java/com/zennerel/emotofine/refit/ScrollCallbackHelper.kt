package com.zennerel.emotofine.refit

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollCallbackHelper(
    private val recyclerView: RecyclerView,
    private val callback: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * targetPosition is only meaningful while pendingScroll is true.
     */
    private var targetPosition = RecyclerView.NO_POSITION
    private var pendingScroll = false

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The callback fires once per smoothScroll, when scrolling settles with the target as the
        // first fully visible item. Otherwise it stays pending for a later idle.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingScroll) {
            // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()

            if (firstCompletelyVisible == targetPosition) {
                pendingScroll = false
                callback.invoke(targetPosition)
            }
        }
    }

    fun smoothScroll(position: Int) {
        // A new call replaces any earlier pending target.
        targetPosition = position
        pendingScroll = true
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == position) {
            // Already the first fully visible item: nothing scrolls, so no idle state follows.
            pendingScroll = false
            callback.invoke(position)
            return
        }
        // Snaps the target to the start edge, where onScrollStateChanged looks for it; the
        // default smoothScrollToPosition stops a target further down at the bottom edge and does
        // not move a visible one.
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
            override fun getHorizontalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

}
