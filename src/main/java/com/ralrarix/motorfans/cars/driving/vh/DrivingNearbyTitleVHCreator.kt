/*
 * Inflates the nearby-schools title row through the tracking inflater wrapper and returns it in
 * its holder. Nothing is set on the binding here and no interact is passed in, so filling the row
 * is left to the holder.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingNearbyTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the DrivingNearbyTitleVO2 rows (app_vh_driving_nearby_title).
 */
class DrivingNearbyTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingNearbyTitleVO2, AppVhDrivingNearbyTitleBinding> {
        val viewBinding: AppVhDrivingNearbyTitleBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_driving_nearby_title, parent, false)
        return DrivingNearbyTitleViewHolder(viewBinding)
    }
}
