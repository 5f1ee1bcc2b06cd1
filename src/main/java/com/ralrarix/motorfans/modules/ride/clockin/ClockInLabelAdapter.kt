/*
 * Shows a list of id and name pairs as tappable text labels, each with its own selected flag.
 * Tapping a label flips its flag and redraws only that row. applySelectedData marks labels by id
 * in bulk, and getSelectedData reads the selected pairs back. Selection state lives in the wrapped
 * data sources, not in the views, so it survives view recycling.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R

class ClockInLabelAdapter(list: List<Pair<Int, String>>) :
    RecyclerView.Adapter<ClockInLabelAdapter.ViewHolder>() {

    private val dataSources: List<DataSource> = list.map { DataSource(source = it) }

    /**
     * Every holder created below shares this listener. The position indexes dataSources, so it
     * must be the holder's current adapter position.
     */
    private val itemClickListener: (position: Int) -> Unit = { position ->
        with(this.dataSources[position]) {
            this.selected = !this.selected
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = dataSources.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = AppCompatTextView(parent.context).apply {
            textSize = 13f
            textColor(R.color.c111111)
            setGravity(Gravity.CENTER)
            // Rows are built in code as centred 13sp text, full width and 30dp high, with no
            // layout file inflated.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getDp(30)
            )
        }
        return ViewHolder(textView).apply {
            this.itemClick = itemClickListener
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(data = dataSources[position])
    }

    /**
     * 用于外部设置数据源使用 sourceId 构建 Label
     */
    fun applySelectedData(list: List<Int>) {
        dataSources.forEach {
            // Only sets flags: labels already selected stay selected, and ids not in the list are
            // ignored.
            if (list.contains(it.source.first)) it.selected = true
        }
        notifyDataSetChanged()
    }

    /**
     * 获取已选择的Label 数据源
     */
    fun getSelectedData(): List<Pair<Int, String>> {
        // Pairs come back in the original list order, not the order in which they were tapped.
        return dataSources.filter { it.selected }.map { it.source }
    }

    class DataSource(val source: Pair<Int, String>) {
        internal var selected: Boolean = false
    }

    class ViewHolder(itemView: AppCompatTextView) : RecyclerView.ViewHolder(itemView) {

        internal var itemClick: ((position: Int) -> Unit)? = null

        init {
            itemView.setOnClickListener {
                itemClick?.invoke(bindingAdapterPosition)
            }
        }

        fun bindData(data: DataSource) {
            (itemView as? AppCompatTextView)?.text = data.source.second
            if (data.selected) {
                itemView.setBackgroundResource(R.drawable.shape_fff3f0_radius_3dp)
            } else {
                itemView.setBackgroundResource(R.drawable.shape_f8f9fb_radius_3dp)
            }
        }
    }

}
