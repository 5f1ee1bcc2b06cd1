/*
 * Builds ride-entrance holders for a recycler adapter: each call inflates app_vh_ride_entrance
 * against the parent without attaching it, wraps the binding in a RideEntranceViewHolder, and
 * gives the binding both that holder and the shared interaction handler.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRideEntranceBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class RideEntranceVHCreator(private val itemInteract: RideEntranceItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<RideEntranceVO2, AppVhRideEntranceBinding> {
        val binding: AppVhRideEntranceBinding = DataBindingUtil.inflate<AppVhRideEntranceBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_ride_entrance, parent, false)
        return RideEntranceViewHolder(binding).apply {
            // Inside apply, this is the new holder, so the layout gets a reference to it;
            // itemInteract may be null and is passed on unchanged.
            binding.vh = this
            binding.setItemInteract(itemInteract)
        }
    }
}
