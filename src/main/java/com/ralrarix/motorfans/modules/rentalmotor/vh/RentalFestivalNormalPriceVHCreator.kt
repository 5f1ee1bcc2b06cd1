/*
 * Inflates app_vh_rental_festival_normal_price with data binding and wraps the binding in
 * RentalFestivalNormalPriceVH.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalFestivalNormalPriceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the RentalFestivalNormalPriceVO2 rows (app_vh_rental_festival_normal_price).
 */
class RentalFestivalNormalPriceVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalFestivalNormalPriceVO2, AppVhRentalFestivalNormalPriceBinding> {
        // The inflater comes from the parent's context. Passing false leaves attaching the view to
        // the RecyclerView, while the parent still supplies the layout params.
        val viewBinding: AppVhRentalFestivalNormalPriceBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_rental_festival_normal_price, parent, false)
        return RentalFestivalNormalPriceVH(viewBinding)
    }
}
