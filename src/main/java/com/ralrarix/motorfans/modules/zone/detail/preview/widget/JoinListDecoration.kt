/*
 * Gives each item a negative right offset so that neighbouring items in the list overlap.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class JoinListDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A right offset of -10 pulls the neighbouring item 10 pixels over this one instead of
        // leaving a gap.
        outRect.right = -10
    }
}
