/*
 * LinearLayoutManager whose smoothScrollToPosition starts a private scroller. That scroller moves
 * until the target item's centre meets the list's centre, and its speed depends on the screen
 * density instead of the default.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager whose smooth scroll stops with the target item centred in the list.
 */
open class CenterLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Distance that puts the view's centre on the box's centre; snapPreference is ignored. For
         * example, box 0..1000 and view 100..300 give 500 − 200 = 300.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

        /**
         * densityDpi pixels make an inch, so this spends about 100 ms per inch. At 480 dpi that is
         * roughly 0.21 ms per pixel.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            100f / displayMetrics.densityDpi
    }
}
