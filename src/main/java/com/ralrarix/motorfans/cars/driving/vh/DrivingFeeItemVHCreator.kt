/*
 * Inflates the fee row through the tracking inflater wrapper and returns it in its holder. The
 * creator takes no interact and sets no binding variable, so everything the row shows is left to
 * the holder.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingFeeItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the DrivingFeeItemVO2 rows (app_vh_driving_fee_item).
 */
class DrivingFeeItemVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingFeeItemVO2, AppVhDrivingFeeItemBinding> {
        val viewBinding: AppVhDrivingFeeItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_driving_fee_item, parent, false)
        return DrivingFeeItemViewHolder(viewBinding)
    }
}
