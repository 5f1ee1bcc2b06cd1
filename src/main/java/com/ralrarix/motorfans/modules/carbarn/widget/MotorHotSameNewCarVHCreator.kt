/*
 * Creates MotorHotSameNewCarViewHolder items. It inflates app_vh_motor_hot_same_new_car with the
 * plain LayoutInflater, unattached to the parent. Before returning the new holder, it stores the
 * holder and the optional itemInteract in the binding's vh and itemInteract variables. All
 * per-item rendering happens later, in the holder's setData.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorHotSameNewCarBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorHotSameNewCarVHCreator(val itemInteract: MotorHotSameNewCarItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorHotSameNewCarVO2, AppVhMotorHotSameNewCarBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorHotSameNewCarBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_motor_hot_same_new_car, parent, false)
        val vh = MotorHotSameNewCarViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
