/*
 * Attaches scroll listeners to staggered grids that reassign item spans when position 1 becomes
 * the first fully visible item in either leading column. The first variant checks only when
 * scrolling goes idle, and the second checks on every scroll-state change. Other layout managers
 * are ignored through the safe cast.
 */
package ext

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.handleStaggeredGridTopShake() {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Checks only after scrolling settles, so spans are not reshuffled mid-fling.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return

            (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.apply {

                // Passing null makes the layout manager allocate an array with one entry per span.
                // Indexing [0] and [1] below requires at least two spans.
                val firstCompletelyVisibleItemPositions =
                    findFirstCompletelyVisibleItemPositions(null)

                if (firstCompletelyVisibleItemPositions[0] == 1
                    || firstCompletelyVisibleItemPositions[1] == 1
                ) { // 处理异常后，有可能跳过firstVisibleItem == 0的情况（两列的顶部两个条目），直接到firstVisibleItem == 1
                    // Clears the cached span assignments and requests a layout, so items are
                    // placed into columns again.
                    invalidateSpanAssignments()
                }
            }
        }
    })
}

/**
 * Runs the check for dragging, settling and idle states alike, not only when scrolling stops.
 */
fun RecyclerView.handleStaggeredGridTopShakeNoState() { // 处理异常后，有可能跳过firstVisibleItem == 0的情况（两列的顶部两个条目），直接到firstVisibleItem == 1
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.apply {

                val firstCompletelyVisibleItemPositions =
                    findFirstCompletelyVisibleItemPositions(null)

                if (firstCompletelyVisibleItemPositions[0] == 1
                    || firstCompletelyVisibleItemPositions[1] == 1
                ) { // 处理异常后，有可能跳过firstVisibleItem == 0的情况（两列的顶部两个条目），直接到firstVisibleItem == 1
                    invalidateSpanAssignments()
                }
            }
        }
    })
}

/** Function form of [handleStaggeredGridTopShake], as Kotlin callers write it: handleStaggeredGridTopShake(rv). */
@JvmName("handleStaggeredGridTopShakeOf")
fun handleStaggeredGridTopShake(recyclerView: RecyclerView) = recyclerView.handleStaggeredGridTopShake()
