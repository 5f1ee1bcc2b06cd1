/*
 * Builds the view holder for the location-permission error row. It inflates the layout with data
 * binding, wraps it in a LocationPermissionErrorViewHolder, and puts both the holder and the
 * interaction handler into the binding's variables.
 */
package com.ralrarix.motorfans.common.base.adapter.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.ui.R
import com.ralrarix.motorfans.ui.databinding.LayoutLocationPermissionErrorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class LocationPermissionErrorVHCreator(private val itemInteract: LocationPermissionErrorItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<LocationPermissionErrorVO2, LayoutLocationPermissionErrorBinding> {
        val binding: LayoutLocationPermissionErrorBinding =
                DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.layout_location_permission_error, parent, false)
        val vh = LocationPermissionErrorViewHolder(binding)
        binding.vh = vh
        // Every holder this creator makes shares the same itemInteract instance, which may be
        // null.
        binding.itemInteract = itemInteract
        return vh
    }

}
