/*
 * Builds the data-bound holder of the brand row: the layout is inflated through the tracking
 * inflater wrapper, and the holder, the row data and the possibly null click interact are handed
 * to the binding.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchBrandMotorModelBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creator for the brand row of the all-results search tab.
 */
class AllSearchBrandMotorModelVHCreator(val itemInteract: AllSearchBrandMotorModelItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchBrandMotorModelVO2, AppVhAllSearchBrandMotorModelBinding> {
        val binding: AppVhAllSearchBrandMotorModelBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_all_search_brand_motor_model,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<AllSearchBrandMotorModelVO2, AppVhAllSearchBrandMotorModelBinding>(binding) {
            override fun setData(data: AllSearchBrandMotorModelVO2?) {
                super.setData(data)
                // The binding gets the new brand on each bind, while vh and itemInteract below are
                // set only once per view.
                binding.vo = data
                // Binding runs now rather than on the next frame, so a recycled row shows the new
                // brand at once.
                binding.executePendingBindings()
            }
        }
        binding.vh = vh
        // A null itemInteract is passed as is; the layout then has no handler to call.
        binding.itemInteract = itemInteract
        return vh
    }
}
