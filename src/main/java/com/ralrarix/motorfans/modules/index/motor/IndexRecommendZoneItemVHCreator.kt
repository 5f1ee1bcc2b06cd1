/*
 * Creates the view holder for a recommend-zone item in a RecyclerView list using data binding. The
 * creator keeps the optional interaction callback. Each call inflates the row layout and wraps its
 * binding in a holder that pushes the bound item into the layout. The holder and callback are
 * handed to the binding once, when the holder is made.
 */
package com.ralrarix.motorfans.modules.index.motor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhIndexRecommendZoneItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class IndexRecommendZoneItemVHCreator(itemInteract: IndexRecommendZoneItemItemInteract?) : ViewHolderCreator() {
    val itemInteract: IndexRecommendZoneItemItemInteract? = itemInteract
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<IndexRecommendZoneItemVO2, AppVhIndexRecommendZoneItemBinding> {
        // attachToParent is false because the RecyclerView adds the row view to its parent itself.
        val binding: AppVhIndexRecommendZoneItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_index_recommend_zone_item,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<IndexRecommendZoneItemVO2, AppVhIndexRecommendZoneItemBinding>(binding) {
            var mData: IndexRecommendZoneItemVO2? = null
            override fun setData(vo: IndexRecommendZoneItemVO2?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
                // Applies the new item in this frame rather than the next one, so a recycled row
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

        }
        // These are set once per holder, not on every bind, so a layout expression can reach the
        // holder and callback for any item it later shows.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
