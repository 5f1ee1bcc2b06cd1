/*
 * Creates CarCertifyUserItemViewHolder rows, inflating the layout without attaching it to the
 * parent. The holder and the shared click handler go into the binding once per holder.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarCertifyUserItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class CarCertifyUserItemVHCreator(val itemInteract: CarCertifyUserItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarCertifyUserItemVO2, AppVhCarCertifyUserItemBinding> {
        val binding: AppVhCarCertifyUserItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_car_certify_user_item,
            parent,
            false
        )

        // The binding keeps the holder as vh, so the layout's expressions can reach it.
        val vh: CarCertifyUserItemViewHolder = CarCertifyUserItemViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
