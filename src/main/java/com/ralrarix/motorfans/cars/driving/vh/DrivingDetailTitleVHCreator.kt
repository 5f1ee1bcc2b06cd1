/*
 * Inflates the title row through the tracking inflater wrapper and links the binding back to its
 * holder before returning it, so the first bind already has the link in place.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the DrivingDetailTitleVO2 rows (app_vh_driving_detail_title).
 */
class DrivingDetailTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingDetailTitleVO2, AppVhDrivingDetailTitleBinding> {
        val viewBinding: AppVhDrivingDetailTitleBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_driving_detail_title, parent, false)
        val viewHolder = DrivingDetailTitleViewHolder(viewBinding)
        // Gives the layout's vh variable the holder itself, so the link runs both ways between
        // binding and holder.
        viewBinding.vh = viewHolder
        return viewHolder
    }
}
