package com.ralrarix.motorfans.modules.index.feed.discovery

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap below each cell of the king area's grid; the rows that [ignore] names (the titles) get none.
 */
class HomeTopKingDecoration(private val ignore: GridLayoutIgnore) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || ignore.ignore(position)) return
        outRect.bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, view.resources.displayMetrics).toInt()
    }
}
