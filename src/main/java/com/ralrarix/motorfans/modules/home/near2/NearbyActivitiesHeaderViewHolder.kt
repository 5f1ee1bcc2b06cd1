/*
 * Binds a nearby-activities header row, giving the layout both this holder and the item as
 * variables.
 */
package com.ralrarix.motorfans.modules.home.near2

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyActivitiesHeaderBinding

class NearbyActivitiesHeaderViewHolder(private val binding: AppVhNearbyActivitiesHeaderBinding) :
    DataBindingViewHolder<NearbyActivitiesHeaderVO2, AppVhNearbyActivitiesHeaderBinding>(binding) {

    var mData: NearbyActivitiesHeaderVO2? = null

    override fun setData(data: NearbyActivitiesHeaderVO2?) {
        super.setData(data)
        mData = data

        binding.vh = this

        binding.vo = data
        // Applies the new variables immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
