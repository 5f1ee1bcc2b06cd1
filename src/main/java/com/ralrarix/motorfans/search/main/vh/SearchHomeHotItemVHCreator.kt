/*
 * Creates holders for single hot-search items. The item layout is inflated through data binding
 * and wrapped in a SearchHomeHotItemViewHolder. The holder and the listener, which may be null,
 * are then set as layout variables.
 */
package com.ralrarix.motorfans.search.main.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchHomeHotItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SearchHomeHotItemVHCreator(val itemInteract: SearchHomeHotItemItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchHomeHotItemVO2, AppVhSearchHomeHotItemBinding> {
        val binding: AppVhSearchHomeHotItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_search_home_hot_item,
                parent,
                false)

        val viewHolder = SearchHomeHotItemViewHolder(binding)

        // Both variables are set before the holder is returned, so they are in place before the
        // adapter first binds data.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }
}
