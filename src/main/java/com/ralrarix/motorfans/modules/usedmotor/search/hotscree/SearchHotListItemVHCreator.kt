/*
 * Inflates the hot-search item layout with data binding and wraps it in a view holder whose
 * setData pushes the item VO into the binding. The holder itself and the click interaction are set
 * on the binding once, at creation, so each later rebind only swaps the VO.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.hotscree

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchHotListItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SearchHotListItemVHCreator(private val itemInteract: SearchHotListItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchHotListItemVO2, AppVhSearchHotListItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSearchHotListItemBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_search_hot_list_item, parent, false)

        val vh = object : DataBindingViewHolder<SearchHotListItemVO2, AppVhSearchHotListItemBinding>(binding) {
            var mData: SearchHotListItemVO2? = null
            override fun setData(data: SearchHotListItemVO2?) {
                super.setData(data)
                mData = data
                // Passing a null VO clears the layout's item values.
                binding.vo = data
                // Applies the new VO immediately instead of at the next frame, so a recycled row
                // does not draw the previous item's values.
                binding.executePendingBindings()
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
