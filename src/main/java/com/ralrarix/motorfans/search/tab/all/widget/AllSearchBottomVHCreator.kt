/*
 * Builds the data-bound holder of the more-scores row: the layout is inflated through the tracking
 * inflater wrapper, and the holder, the row data and the click interact are handed to the binding
 * for the layout to use.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchBottomBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creator for the "more scores" row of the all-results search tab.
 */
class AllSearchBottomVHCreator(val itemInteract: AllSearchBottomItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchBottomVO2, AppVhAllSearchBottomBinding> {
        // attachToParent is false, as the RecyclerView adds the view itself.
        val binding: AppVhAllSearchBottomBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_all_search_bottom,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<AllSearchBottomVO2, AppVhAllSearchBottomBinding>(binding) {
            override fun setData(data: AllSearchBottomVO2?) {
                super.setData(data)
                // A null row clears vo, so the layout shows no stale score.
                binding.vo = data
                // Applies the new vo at once, so a recycled row does not show the previous row's
                // data for a frame.
                binding.executePendingBindings()
            }
        }
        // The holder and itemInteract are bound once per view; vo changes on every setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
