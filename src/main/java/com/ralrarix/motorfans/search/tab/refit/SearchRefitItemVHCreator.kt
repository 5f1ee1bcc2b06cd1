/*
 * Creates refit search row holders by inflating the data-binding layout and passing itself to each
 * holder, which reads itemInteract from it on every tap; itemInteract stays public because each
 * holder reads it, and when it is null, taps do nothing.
 */
package com.ralrarix.motorfans.search.tab.refit

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchRefitItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchRefitItemVHCreator(val itemInteract: SearchRefitItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchRefitItemVO, AppVhSearchRefitItemBinding> {
        val binding: AppVhSearchRefitItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_search_refit_item, parent, false)
        val vh = SearchRefitItemVH(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
