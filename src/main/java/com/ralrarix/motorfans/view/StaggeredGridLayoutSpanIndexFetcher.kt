package com.ralrarix.motorfans.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager

const val STAGGERED_FULL = -1
const val STAGGERED_LEFT = 0
const val STAGGERED_RIGHT = 1

/**
 * Any span other than 0 reports RIGHT, so with over two spans every non-first column is RIGHT.
 */
inline fun StaggeredGridLayoutManager.LayoutParams.getItemSide():Int{
    return if (isFullSpan) STAGGERED_FULL else if (spanIndex == 0) STAGGERED_LEFT else STAGGERED_RIGHT
}

/**
 * A row of a staggered grid that tells which side it was laid out on (one of the values above),
 * or -1 when it is not laid out yet.
 */
interface StaggeredGridLayoutSpanIndexFetcher {
    fun fetchSpanIndex(): Int
}
