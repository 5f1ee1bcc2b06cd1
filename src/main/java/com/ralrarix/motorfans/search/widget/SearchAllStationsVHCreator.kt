/*
 * Builds the station holder by inflating its data-binding layout into the parent without attaching
 * it. It then creates the holder with this creator, so the holder's inner rows reach the same item
 * callbacks.
 */
package com.ralrarix.motorfans.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllStationsBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Desc：车站集合VHCreator
 * <p>
 */
class SearchAllStationsVHCreator(
    val itemInteract: SearchAllStationsItemInteract?,
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<SearchAllStationsVO2, AppVhSearchAllStationsBinding> {

        val binding: AppVhSearchAllStationsBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_search_all_stations,
            parent,
            false
        )
        val vh = SearchAllStationsVH(
            binding,
            this
        )
        // Binding variables are set here as well as in setData, so the layout has vh and
        // itemInteract before the first bind.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
