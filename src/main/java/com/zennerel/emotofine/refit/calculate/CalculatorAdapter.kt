/*
 * Drives a list of part-selection rows that can sit under an optional header view. While a header
 * is set, every adapter position is one ahead of its index in dataList, so getItemCount,
 * getItemViewType, updateItem and onBindViewHolder all convert between the two. Each item row owns
 * a nested CalculatorAttrAdapter that lists the part's attributes. Tapping the select action
 * passes the bound item to onSelectClick.
 */
package com.zennerel.emotofine.refit.calculate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutCalculatorItemBinding
import com.zennerel.emotofine.R

/**
 * onSelectClick receives the item object itself, not its position.
 */
class CalculatorAdapter(private val onSelectClick: (CalculatorItemVO) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Direct edits to this list are not shown until one of the adapter's notify calls runs.
     */
    internal val dataList = mutableListOf<CalculatorItemVO>()
    internal var headerView: CalculatorTopView? = null

    /**
     * Inserting at 0 shifts existing rows down by one, which matches the +1 offset the other
     * methods apply once headerView is non-null.
     */
    fun setHeaderView(view: CalculatorTopView) {
        this.headerView = view
        notifyItemInserted(0)
    }

    /**
     * Only position 0 can be the header, and only while headerView is set. For example, with a
     * header, position 3 is TYPE_ITEM and shows dataList[2].
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && headerView != null) TYPE_HEADER else TYPE_ITEM
    }

    /**
     * The header adds one row, so 4 items plus a header gives 5.
     */
    override fun getItemCount(): Int {
        return dataList.size + if (headerView != null) 1 else 0
    }

    /**
     * Replaces everything and redraws all rows through notifyDataSetChanged, so no per-row
     * animations run.
     */
    fun setDataList(list: List<CalculatorItemVO>) {
        this.dataList.clear()
        this.dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing mutable list itself, not a copy.
     */
    fun getItemList(): List<CalculatorItemVO> {
        return dataList
    }

    /**
     * position is a dataList index, and out-of-range values are ignored. With a header, index 2
     * refreshes adapter row 3.
     */
    fun updateItem(position: Int) {
        var adjustedPosition = position;
        // 如果有头部 计算的是集合中的
        if (position >= 0 && position < dataList.size) {
            notifyItemChanged(if (headerView != null) adjustedPosition+1 else adjustedPosition)
        }
    }

    fun getItem(position: Int): CalculatorItemVO? {
        return dataList.getOrNull(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Converts the adapter position back to a dataList index. getOrNull leaves the holder
            // unbound when no item exists there.
            val adjustedPosition = if (headerView != null) position - 1 else position
            dataList.getOrNull(adjustedPosition)?.let {
                holder.bind(it)
            }
        }
    }

    /**
     * The header holder wraps headerView when one is set, otherwise a newly constructed
     * CalculatorTopView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val topView = headerView?:CalculatorTopView(parent.context)
            HeaderViewHolder(topView)
        } else {
            val binding = LayoutCalculatorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding)
        }
    }

    inner class HeaderViewHolder(view: CalculatorTopView) : RecyclerView.ViewHolder(view)

    inner class ItemViewHolder(private val binding: LayoutCalculatorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each row holder creates one attribute adapter and reuses it across binds.
         */
        private val attrAdapter = CalculatorAttrAdapter()

        init {
            binding.rvAttrContent.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = attrAdapter
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: CalculatorItemVO) {
            binding.tvTitle.text = item.title
            binding.tvToSelectAction.text = "选择${item.getTypeName()}"
            binding.tvToSelectAction.setOnClickListener { onSelectClick(item) }

            item.data?.let { data ->
                binding.tvName.text = data.goodName?.takeIf { it.isNotEmpty() }?:data.name?:""
                binding.ivPic.visible()
                if (!data.goodPic.isNullOrEmpty()) {
                    data.goodPic?.let { ImageLoader.adapterLoadImg(binding.ivPic, it) }
                } else {
                    binding.ivPic.setImageResource(
                        when (item.partType) {
                            1 -> R.drawable.ic_custom_data_motor // Motor
                            2 -> R.drawable.ic_custom_data_battery // Battery
                            0 -> R.drawable.ic_custom_data_tire // Tire
                            else -> R.drawable.ic_custom_data_tire
                        }
                    )
                }
            }?: kotlin.run {
                binding.tvName.text = "未选择"
                binding.ivPic.gone()
            }

            // With no data, this is an empty list, which clears attribute rows left over from a
            // previously bound item.
            attrAdapter.setDataList(item.getAttrList())
        }
    }
}
