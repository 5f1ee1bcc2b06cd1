/*
 * Shows a plain list of label/value pairs, where each row sets tvKey from the pair's first and
 * tvValue from its second. setDataList replaces the whole list and redraws every row.
 */
package com.zennerel.emotofine.refit.calculate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.databinding.LayoutCalculatorAttrItemBinding

class CalculatorAttrAdapter : RecyclerView.Adapter<CalculatorAttrAdapter.ViewHolder>() {

    private val items = mutableListOf<Pair<String, String>>()

    /**
     * Elements are copied into items, so later changes to the caller's list are not shown.
     */
    fun setDataList(list: List<Pair<String, String>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCalculatorAttrItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvKey.text = item.first
        holder.binding.tvValue.text = item.second
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: LayoutCalculatorAttrItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
