/*
 * Builds the view holder for a rental normal-price row. It inflates the app_vh_rental_normal_price
 * layout through data binding and wraps the binding in a RentalNormalPriceViewHolder typed to
 * RentalNormalPriceVO2.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalNormalPriceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the RentalNormalPriceVO2 rows (app_vh_rental_normal_price).
 */
class RentalNormalPriceVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalNormalPriceVO2, AppVhRentalNormalPriceBinding> {
        // The parent is passed so that its layout params apply, but attachToParent is false
        // because the RecyclerView adds the row itself.
        val viewBinding: AppVhRentalNormalPriceBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_rental_normal_price, parent, false)
        // Each call makes a new binding and holder; nothing is shared between rows.
        return RentalNormalPriceViewHolder(viewBinding)
    }
}
