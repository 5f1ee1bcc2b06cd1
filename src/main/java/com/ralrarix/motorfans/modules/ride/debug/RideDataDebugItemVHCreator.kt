/*
 * Makes the row holders for rides kept on the ride debug screen. Each holder gets a freshly
 * inflated binding and this creator, so the same interact object serves every row.
 */
package com.ralrarix.motorfans.modules.ride.debug

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutRideDebugRideDataItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * A locally kept ride of the ride debug screen; its delete and recover taps go to interact.
 */
class RideDataDebugItemVHCreator(val interact: RideDataDebugItemInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RideDataDebugItemVO, LayoutRideDebugRideDataItemBinding> {
        // The inflation is detached (false) because the RecyclerView attaches the row itself.
        val binding: LayoutRideDebugRideDataItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.layout_ride_debug_ride_data_item, parent, false)
        // The creator itself is passed, which gives the holder access to the shared interact.
        return RideDataDebugItemVH(binding, this)
    }
}
