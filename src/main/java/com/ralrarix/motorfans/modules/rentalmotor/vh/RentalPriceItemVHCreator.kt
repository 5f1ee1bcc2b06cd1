/*
 * Builds the view holder for one rental price cell. It inflates app_vh_rental_price_item through
 * data binding, detached from the parent, and hands the binding to a RentalPriceItemViewHolder
 * bound to RentalPriceItemVO2.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalPriceItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the RentalPriceItemVO2 rows (app_vh_rental_price_item): one price cell of a rental price row.
 */
class RentalPriceItemVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalPriceItemVO2, AppVhRentalPriceItemBinding> {
        // The inflater comes from the parent's context. With false, the cell is not attached here;
        // the RecyclerView attaches it when it lays the cell out.
        val viewBinding: AppVhRentalPriceItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_rental_price_item, parent, false)
        return RentalPriceItemViewHolder(viewBinding)
    }
}
