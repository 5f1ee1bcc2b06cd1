package mf.android.cashier.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spanCount] columns: [spacing] between columns and [rowSpacing] between
 * rows. With [includeEdge] the same gaps are also put at the outer sides and above the first row.
 */
internal class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val rowSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val span = if (spanCount > 0) spanCount else 1
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % span)
        val row = position / span
        if (includeEdge) {
            outRect.left = spacing - column * spacing / span
            outRect.right = (column + 1) * spacing / span
            outRect.top = if (row == 0) rowSpacing else 0
            outRect.bottom = rowSpacing
        } else {
            outRect.left = column * spacing / span
            outRect.right = spacing - (column + 1) * spacing / span
            outRect.top = if (row > 0) rowSpacing else 0
            outRect.bottom = 0
        }
    }
}
