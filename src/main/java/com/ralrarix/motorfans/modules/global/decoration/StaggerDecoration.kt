package com.ralrarix.motorfans.modules.global.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps of a two-column staggered grid: items of the first column get [topRect], the others
 * [generalRect] (left, top, right, bottom in px); items that [ignore] names get none.
 */
class StaggerDecoration(
    private val topRect: Rect,
    private val generalRect: Rect,
    private val ignore: StaggerDecorationIgnore?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || ignore?.ignore(position) == true) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val lp = view.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams && lp.isFullSpan) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val span = (lp as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: (position % 2)
        outRect.set(if (span == 0) topRect else generalRect)
    }
}
