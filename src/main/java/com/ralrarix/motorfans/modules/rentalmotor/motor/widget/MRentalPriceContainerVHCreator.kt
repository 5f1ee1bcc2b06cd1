/*
 * Inflates app_vh_m_rental_price_container with data binding and wraps the binding in
 * MRentalPriceContainerViewHolder.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMRentalPriceContainerBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MRentalPriceContainerVO2 rows (app_vh_m_rental_price_container).
 */
class MRentalPriceContainerVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MRentalPriceContainerVO2, AppVhMRentalPriceContainerBinding> {
        // The inflater comes from the parent's context. Passing false leaves attaching the view to
        // the RecyclerView, while the parent still supplies the layout params.
        val viewBinding: AppVhMRentalPriceContainerBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_m_rental_price_container, parent, false)
        return MRentalPriceContainerViewHolder(viewBinding)
    }
}
