package com.ralrarix.motorfans.edit

import androidx.recyclerview.widget.RecyclerView

/**
 * Told by a list's drag helper when an item is dragged to another position and when the drag ends.
 */
interface ITouchItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onClearView(viewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int)
}
