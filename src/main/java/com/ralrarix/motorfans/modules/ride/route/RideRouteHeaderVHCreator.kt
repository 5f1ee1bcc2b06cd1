/*
 * Builds header view holders for the ride route list: inflates the header layout with data
 * binding, wraps it in a RideRouteHeaderViewHolder and hands the binding both the holder and the
 * shared item interaction handler.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRideRouteHeaderBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RideRouteHeaderVHCreator(
    val itemInteract: RideRouteHeaderItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RideRouteHeaderVO2, AppVhRideRouteHeaderBinding> {
        // The view is inflated without attaching it to the parent, because the list attaches item
        // views itself.
        val binding = DataBindingUtil.inflate<AppVhRideRouteHeaderBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_ride_route_header,
            parent,
            false
        )
        val vh = RideRouteHeaderViewHolder(binding).apply {
            binding.vh = this
        }
        binding.itemInteract = itemInteract
        return vh
    }
}
