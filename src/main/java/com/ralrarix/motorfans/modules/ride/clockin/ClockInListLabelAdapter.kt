/*
 * Shows a fixed list of (id, label) pairs as centred text cells in a RecyclerView and highlights
 * the entry picked through chooseOne. Each pair is wrapped in a DataSource that carries a mutable
 * selected flag. bindData stores that DataSource in the view's tag, so the click handler gets the
 * item back without looking up a position. A click reports the pair to itemResultListener, or null
 * when the cell is already selected. Selection is not changed here, so the owner must call
 * chooseOne to move the highlight.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.graphics.Color
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.zennerel.emotofine.R

class ClockInListLabelAdapter(dataList: List<Pair<Int, String>>) :
    RecyclerView.Adapter<ClockInListLabelAdapter.ViewHolder>() {
    /**
     * Wrapped once at construction, so the row count never changes and later edits to dataList are
     * not seen.
     */
    private val dataSources: List<DataSource> =
        dataList.map {
            DataSource(it)
        }

    /**
     * Set by the owner; while it is null, clicks have no effect.
     */
    internal var itemResultListener: ((result: Pair<Int, String>?) -> Unit)? = null

    private fun onItemClicked(view: View) {
        // The tag is written in bindData, so a view that was never bound, or has another tag, is
        // ignored.
        val vh = view.tag as? DataSource
        vh?.let {
            handleClick(it)
        }
    }

    // 再次点击已选中的项时回调 null，表示取消选择
    private fun handleClick(dataSource: DataSource) {
        if (dataSource.selected) {
            itemResultListener?.invoke(null)
        } else {
            itemResultListener?.invoke(dataSource.data)
        }
    }

    /**
     * Selects every entry whose id matches and clears the rest, then rebinds all rows. For
     * example, with ids 1, 2, 3 and selected = 2, only the second row is highlighted; an id that
     * is not present leaves no row selected.
     */
    fun chooseOne(selected: Int) {
        for (ds: DataSource in dataSources) {
            val id = ds.data.first
            ds.selected = id == selected
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataSources[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 创建一个新的视图
        val tv = AppCompatTextView(parent.context)
        // This overload takes the size in sp.
        tv.setTextSize(11f)
        tv.gravity = Gravity.CENTER
        // The row fills the parent's width, with a height of 32 converted by getDp.
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            32.getDp()
        )
        val vh = ViewHolder(tv)
        // The listener is attached once per holder and reads the current tag, so a recycled view
        // reports whatever item was bound to it last.
        vh.itemView.setOnClickListener { view -> onItemClicked(view) }
        return vh
    }

    override fun getItemCount(): Int {
        return dataSources.size
    }

    class ViewHolder(itemView: AppCompatTextView) : RecyclerView.ViewHolder(itemView) {
        fun bindData(data: DataSource) {
            val view = itemView as? AppCompatTextView
            view?.let {
                it.tag = data
                it.text = data.data.second
                // Selected rows get the accent text colour and tinted background, and the rest get
                // the neutral pair.
                if (data.selected) {
                    it.setTextColor(Color.parseColor("#FF5924"))
                    it.setBackgroundResource(R.drawable.shape_fef3ef_radius_3dp)
                } else {
                    it.setTextColor(Color.parseColor("#111111"))
                    it.setBackgroundResource(R.drawable.shape_f8f9fb_radius_3dp)
                }
            }
        }
    }

    class DataSource(val data: Pair<Int, String>) {
        var selected = false
    }
}
