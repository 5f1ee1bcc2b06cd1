/*
 * Creates the top-section view holder. It inflates the data-binding layout without attaching it to
 * the parent, builds the holder around the binding, and gives the binding both the holder and the
 * interaction handler. Every holder made by one creator gets the same handler, which may be null.
 */
package com.ralrarix.motorfans.cars.deal.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDealDetailTopBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DealDetailTopVHCreator(val interact: DealDetailTopItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DealDetailTopVO2, AppVhDealDetailTopBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhDealDetailTopBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_deal_detail_top,
                parent,
                false
            )
        val vh = DealDetailTopViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}
