package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts `space` pixels between the rows of a grid list: every item except those in the first row
 * gets that much top offset. With another layout manager every item but the first gets it.
 */
class GridVerticalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lm = parent.layoutManager
        val inFirstRow = if (lm is GridLayoutManager) {
            lm.spanSizeLookup.getSpanGroupIndex(position, lm.spanCount) == 0
        } else {
            position == 0
        }
        outRect.top = if (inFirstRow) 0 else space
    }
}
