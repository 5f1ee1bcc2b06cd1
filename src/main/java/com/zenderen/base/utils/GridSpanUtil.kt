package com.zenderen.base.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Lets some rows of a grid take the whole width.
 */
object GridSpanUtil {

    /**
     * Sets the span size of each position of a grid list from [spanSize], which is given the
     * layout manager, its previous span lookup and the position.
     */
    fun makeGridFullSpan(
        recyclerView: RecyclerView,
        spanSize: (GridLayoutManager, GridLayoutManager.SpanSizeLookup?, Int) -> Int
    ) {
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val old = manager.spanSizeLookup
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = spanSize(manager, old, position)
        }
    }

    /** In a staggered grid, makes the holder's row take the whole width when [fullSpan] says so. */
    fun makeStaggeredGridFullSpan(holder: RecyclerView.ViewHolder, fullSpan: () -> Boolean) {
        val lp = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        lp.isFullSpan = fullSpan()
    }
}
