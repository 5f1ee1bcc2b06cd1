package com.ralrarix.motorfans.modules.carbarn.hot

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.utils.Utility

/**
 * Spacing of the ranking page's horizontal tab row: 15dp before the first tab and after the last,
 * 12dp between tabs.
 */
class TabItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val edge = Utility.dip2px(15f)
        outRect.left = if (position == 0) edge else Utility.dip2px(12f)
        outRect.right = if (position == state.itemCount - 1) edge else 0
    }
}
