/*
 * Inflates app_vh_rental_festival_price with data binding and wraps the binding in
 * RentalFestivalPriceViewHolder.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalFestivalPriceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the RentalFestivalPriceVO2 rows (app_vh_rental_festival_price).
 */
class RentalFestivalPriceVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalFestivalPriceVO2, AppVhRentalFestivalPriceBinding> {
        // The inflater comes from the parent's context. Passing false leaves attaching the view to
        // the RecyclerView, while the parent still supplies the layout params.
        val viewBinding: AppVhRentalFestivalPriceBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_rental_festival_price, parent, false)
        return RentalFestivalPriceViewHolder(viewBinding)
    }
}
