/*
 * Creates CarAgencyContractViewHolder rows for agency contact items, inflating the layout through
 * LayoutInflaterWrapper. The holder and the shared CarAgencyContractItemInteract go into the
 * binding once, when the holder is created.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarAgencyContractBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarAgencyContractVHCreator(val itemInteract: CarAgencyContractItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarAgencyContractVO2, AppVhCarAgencyContractBinding> {
        // Inflated with attachToRoot false so the list can attach the row itself.
        val binding: AppVhCarAgencyContractBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_car_agency_contract,
            parent,
            false
        )
        val vh: CarAgencyContractViewHolder = CarAgencyContractViewHolder(binding)
        binding.vh = vh
        // Every holder from this creator gets the same itemInteract instance, which may be null.
        binding.itemInteract = itemInteract
        return vh
    }

}
