/*
 * Inflates the price item row through the tracking inflater wrapper and gives every row the same
 * interact passed to the creator, so all rows of one list report to one listener. When no interact
 * is passed, the binding receives null.
 */
package com.ralrarix.motorfans.cars.deal.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDealDetailPriceItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the DealDetailPriceItemVO2 rows (app_vh_deal_detail_price_item).
 */
class DealDetailPriceItemVHCreator(val itemInteract: DealDetailPriceItemInteract? = null) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DealDetailPriceItemVO2, AppVhDealDetailPriceItemBinding> {
        val viewBinding: AppVhDealDetailPriceItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_deal_detail_price_item, parent, false)
        val viewHolder = DealDetailPriceItemViewHolder(viewBinding)
        // Stored on the binding, where the layout reads it, before the holder is returned for its
        // first bind.
        viewBinding.itemInteract = itemInteract
        return viewHolder
    }
}
