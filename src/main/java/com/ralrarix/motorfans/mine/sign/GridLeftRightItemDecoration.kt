package com.ralrarix.motorfans.mine.sign

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the items that [filter] hits the given left and right spacing (px); other items keep theirs.
 */
class GridLeftRightItemDecoration(
    private val left: Int,
    private val right: Int,
    private val filter: PositionFilter
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos != RecyclerView.NO_POSITION && filter.hit(pos)) {
            outRect.left = left
            outRect.right = right
        }
    }
}
