/*
 * Builds view holders for main deal list items. It inflates the item's data-binding layout without
 * attaching it to the parent, wraps the binding in a MotorDealMainItemViewHolder, and stores both
 * the holder and the interaction handler in the binding. Every holder from one creator shares that
 * handler, which may be null.
 */
package com.ralrarix.motorfans.cars.deal.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorDealMainItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorDealMainItemVHCreator(val interact: MotorDealMainItemItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorDealMainItemVO2, AppVhMotorDealMainItemBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhMotorDealMainItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_deal_main_item,
                parent,
                false
            )
        val vh = MotorDealMainItemViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}
