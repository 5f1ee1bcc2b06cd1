/*
 * Binds a DrivingNearbyTitleVO2 row through its data-bound layout. Unlike the other holders here,
 * it implements no reactive or visitor interface, so it only stores the item and flushes the
 * binding.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingNearbyTitleBinding

class DrivingNearbyTitleViewHolder(private val itemBinding: AppVhDrivingNearbyTitleBinding) :
    DataBindingViewHolder<DrivingNearbyTitleVO2, AppVhDrivingNearbyTitleBinding>(itemBinding) {

    var mData: DrivingNearbyTitleVO2? = null

    override fun setData(data: DrivingNearbyTitleVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
    }

}
