/*
 * Shows series as a filter list with at most one highlighted row, the one at selectedIndex. A
 * click only reports the position and bean to onItemClick; the highlight moves when
 * updateSelectedIndex is called.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.filter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.brand.bean.SeriesBean

class BrandSeriesFilterAdapter(
    private val items: List<SeriesBean>,
    private var selectedIndex: Int = -1,
    private val onItemClick: (position: Int, bean: SeriesBean) -> Unit
) : RecyclerView.Adapter<BrandSeriesFilterAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvItem: TextView = view.findViewById(R.id.tvItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_brand_series_filter, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = items[position]
        holder.tvItem.text = bean.seriesName

        // Both branches set background and typeface because a recycled holder keeps the previous
        // row's style.
        if (position == selectedIndex) {
            holder.tvItem.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4)
            holder.tvItem.setTypeface(null, Typeface.BOLD) // 设置 bold
        } else {
            holder.tvItem.setBackgroundResource(R.drawable.bg_f8f9fb_corner_4)
            holder.tvItem.setTypeface(null, Typeface.NORMAL) // 取消 bold，恢复普通
        }


        holder.itemView.setOnClickListener {
            // The position is read at click time since the row may have moved after binding; the
            // bean is the one captured at bind time.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick(pos, bean)
        }
    }

    fun updateSelectedIndex(index: Int) {
        val old = selectedIndex
        selectedIndex = index
        // Only in-range indices are refreshed, so -1 clears the highlight without notifying a
        // nonexistent row; for example 2 to 5 rebinds rows 2 and 5.
        if (old in items.indices) notifyItemChanged(old)
        if (index in items.indices) notifyItemChanged(index)
    }
}
