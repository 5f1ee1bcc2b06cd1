/*
 * Inflates the rental price filter row layout through the tracking inflater wrapper and builds its
 * view holder. It binds both the holder and the caller-supplied interaction callback into the
 * layout, so the layout's expressions can reach them.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalMotorIndexFilterPriceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 底部弹框租车 价格筛选
 */
class RentalMotorIndexFilterPriceVHCreator(
    val itemInteract: RentalMotorIndexFilterPriceItemInteract?,
    val parentContext: BuryPointContextWrapper,
    val limit: Int = 3000
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalMotorIndexFilterPriceVO2, AppVhRentalMotorIndexFilterPriceBinding> {
        val vhBinding =
            DataBindingUtil.inflate<AppVhRentalMotorIndexFilterPriceBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_rental_motor_index_filter_price, parent, false
            )
        // The holder reads itemInteract and parentContext back from this creator, so every holder
        // built here shares one callback and one tracking context.
        val vh = RentalMotorIndexFilterPriceViewHolder(this, vhBinding)
        vhBinding.vh = vh
        vhBinding.itemInteract = itemInteract
        return vh
    }
}
