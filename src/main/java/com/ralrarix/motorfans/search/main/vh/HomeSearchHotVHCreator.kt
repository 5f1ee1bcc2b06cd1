/*
 * Creates hot-search row holders. The layout is inflated through data binding and wrapped in a
 * HomeSearchHotViewHolder that also keeps this creator. The holder and the optional listener are
 * then handed to the layout as binding variables.
 */
package com.ralrarix.motorfans.search.main.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHomeSearchHotBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

open class HomeSearchHotVHCreator(val itemInteract: HomeSearchHotItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeSearchHotVO2, AppVhHomeSearchHotBinding> {
        // Passing false keeps the view detached so the RecyclerView can add it itself; parent only
        // supplies the layout params.
        val binding: AppVhHomeSearchHotBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_home_search_hot,
                parent,
                false)

        val viewHolder = HomeSearchHotViewHolder(binding, this)

        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }
}
