package com.zalsator.core.orientation

import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

/**
 * How a scroll indicator lays out its slider along one direction (horizontal or vertical) of the
 * [RecyclerView] it follows.
 */
interface IOrientationStrategy {

    /**
     * A slider of fixed length [fixedValue] (a ratio of [parentSize] when not above 1, otherwise
     * pixels), placed by the list's scroll position.
     */
    fun createFixedSlider(fixedValue: Float, parentSize: Int, itemSize: Int, recyclerView: RecyclerView?): RectF

    /** A slider for item [position] of [count], sized by the share of the list that is shown. */
    fun createSlider(count: Int, position: Int, parentSize: Int, itemSize: Int, recyclerView: RecyclerView?): RectF

    /** Whether the list can scroll either way in this direction. */
    fun canScroll(recyclerView: RecyclerView?): Boolean

    /** Scroll offset in this direction. */
    fun computeRecyclerViewCurrentLength(recyclerView: RecyclerView): Int

    /** Shown length in this direction. */
    fun computeRecyclerViewExtent(recyclerView: RecyclerView): Int

    /** Whole content length in this direction. */
    fun computeRecyclerViewTotalLength(recyclerView: RecyclerView): Int
}
