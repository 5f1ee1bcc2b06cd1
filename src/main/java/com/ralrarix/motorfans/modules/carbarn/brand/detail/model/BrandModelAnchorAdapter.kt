/*
 * Shows a flat anchor list of group headers and goods rows, highlighting one goods by id.
 * submitList replaces all rows, and selectGoods moves the highlight, rebinding only the old and
 * new rows and returning the new position to the caller. Because selection is stored as an id
 * rather than a position, it carries over when submitList reorders or replaces rows. Group rows
 * are bold, never clickable, and each one after the first shows a divider.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.R

/**
 * Anchor list adapter showing groups and goods.
 */
class BrandModelAnchorAdapter(
    private val onItemClick: (BrandModelAnchorItem) -> Unit
) : RecyclerView.Adapter<BrandModelAnchorAdapter.AnchorViewHolder>() {

    private val items = mutableListOf<BrandModelAnchorItem>()
    /**
     * Null means no goods is selected.
     */
    private var selectedGoodsId: String? = null

    fun submitList(data: List<BrandModelAnchorItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun isSelectedGoods(goodsId: String): Boolean = selectedGoodsId == goodsId

    fun positionOfGoods(goodsId: String?): Int {
        // Null or blank ids map to NO_POSITION (-1), the same value indexOfFirst gives for a
        // missing id.
        if (goodsId.isNullOrBlank()) return RecyclerView.NO_POSITION
        // Matches the first Goods row with that id; Group rows never match, even when firstGoodsId
        // equals it.
        return items.indexOfFirst { it is BrandModelAnchorItem.Goods && it.anchor.goodsId == goodsId }
    }

    fun selectGoods(goodsId: String): Int {
        // Re-selecting the current id notifies nothing and only reports its position.
        if (selectedGoodsId == goodsId) return positionOfGoods(goodsId)
        // Looked up from the previous id so that row can be rebound without its highlight.
        val oldPosition = positionOfGoods(selectedGoodsId)
        selectedGoodsId = goodsId
        val newPosition = positionOfGoods(goodsId)
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition)
        }
        if (newPosition >= 0) {
            notifyItemChanged(newPosition)
        }
        // Returns -1 when the id is not listed, yet the selection is still stored, so a later
        // submitList containing it shows it selected.
        return newPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_brand_model_anchor, parent, false)
        return AnchorViewHolder(view)
    }

    override fun onBindViewHolder(holder: AnchorViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, hasGroupBefore(item, position))
    }

    private fun hasGroupBefore(item: BrandModelAnchorItem, position: Int): Boolean {
        // Divider goes on every Group except the first; the scan covers all earlier items, so each
        // bind costs O(position). For [Group, Goods, Group], position 2 gives true and position 0
        // false.
        return item is BrandModelAnchorItem.Group && items.take(position).any { it is BrandModelAnchorItem.Group }
    }

    override fun getItemCount(): Int = items.size

    inner class AnchorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvAnchorName: TextView = itemView.findViewById(R.id.tvAnchorName)
        private val vSelectedIndicator: View = itemView.findViewById(R.id.vSelectedIndicator)
        private val vGroupDivider: View = itemView.findViewById(R.id.vGroupDivider)

        fun bind(item: BrandModelAnchorItem, showGroupDivider: Boolean) {
            val isGroup = item is BrandModelAnchorItem.Group
            val text = when (item) {
                is BrandModelAnchorItem.Group -> item.groupName
                is BrandModelAnchorItem.Goods -> item.anchor.goodsName
            }
            // Selection is read from the adapter at bind time, which is why selectGoods must
            // notify the affected rows.
            val selected = item is BrandModelAnchorItem.Goods && item.anchor.goodsId == selectedGoodsId

            tvAnchorName.text = text
            // Group headers are always bold; goods rows only while selected.
            tvAnchorName.typeface = if (isGroup || selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tvAnchorName.setTextColor(
                if (selected) Color.parseColor("#26CC92")
                else ContextCompat.getColor(itemView.context, com.ralrarix.mtvideo.R.color.c333333)
            )
            vSelectedIndicator.isVisible = selected
            vGroupDivider.isVisible = showGroupDivider
            itemView.setBackgroundColor(
                if (selected) Color.parseColor("#FFFFFF") else Color.parseColor("#F3F3F4")
            )
            // Group rows get a null listener, which also clears a listener left from a recycled
            // Goods row.
            itemView.isClickable = !isGroup
            itemView.isFocusable = !isGroup
            itemView.setOnClickListener(
                if (item is BrandModelAnchorItem.Goods) {
                    View.OnClickListener { onItemClick(item) }
                } else {
                    null
                }
            )
        }
    }
}
