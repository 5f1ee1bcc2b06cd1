/*
 * RecyclerView adapter for the list of parts on the calculator screens. The adapter owns its list:
 * setData replaces it, addData appends to it, clearData empties it, and each call refreshes the
 * whole list. Each row shows the image, the title as HTML, either a price or an empty-price
 * placeholder, and an optional match count, and it reports clicks through onItemClick.
 */
package com.zennerel.emotofine.refit.calculate

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.base.BaseRecyclerViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ItemCalculatePartsBinding
import com.ralrarix.motorfans.search.SearchUtil
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

class CalculatePartsAdapter(private val onItemClick: (PartsRightBean) -> Unit) :
    RecyclerView.Adapter<CalculatePartsAdapter.ViewHolder>() {

    private val items = mutableListOf<PartsRightBean>()

    fun setData(list: List<PartsRightBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<PartsRightBean>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemCalculatePartsBinding) : BaseRecyclerViewHolder(binding.root) {
        fun bind(bean: PartsRightBean) {
            ImageLoader.adapterLoadImg(binding.img, bean.url)
            // The model name goes through SearchUtil first, and Html.fromHtml then renders the
            // result as styled text.
            binding.title.text = Html.fromHtml(
                SearchUtil.parasEmLable2FontLable(bean.modelName)
            )

            val minP = bean.minPrice?.toDoubleOrNull() ?: 0.0
            val maxP = bean.maxPrice?.toDoubleOrNull() ?: 0.0
            // Null or unparseable prices count as 0, so the placeholder shows only when neither
            // price is positive: "0" and "abc" show it, while "0" and "199" show the price.
            val isEmpty = !(minP > 0) && !(maxP > 0)
            if (isEmpty) {
                visible(binding.emptyPrice); gone(binding.priceLayout)
            } else {
                gone(binding.emptyPrice); visible(binding.priceLayout)
            }
            // The price text is set even when its layout is hidden; null prices are passed as
            // empty strings.
            binding.price.text = PartsDataUtil().priceStr(bean.minPrice ?: "", bean.maxPrice ?: "", 12)

            // num must parse to a positive integer: "3" shows the line, while null, "0" or "x"
            // hide it.
            if ((bean.num?.toIntOrNull() ?: 0) > 0) {
                visible(binding.conditionStr)
                binding.conditionStr.text = "共${bean.num}款符合条件"
            } else {
                gone(binding.conditionStr)
            }

            // The listener is set again on every bind, so a recycled row reports the bean it
            // currently shows.
            binding.root.setOnClickListener { onItemClick(bean) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCalculatePartsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
