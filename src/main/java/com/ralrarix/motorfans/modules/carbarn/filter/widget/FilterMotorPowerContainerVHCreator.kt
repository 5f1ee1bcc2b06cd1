/*
 * Inflates the motor power filter container layout for a RecyclerView row and builds a
 * FilterMotorPowerViewHolder around the binding.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterMotorPowerContainerBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FilterMotorPowerContainerVHCreator(val itemInteract: FilterMotorPowerContainerItemInteract?)
    :ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterMotorPowerContainerVO2, AppVhFilterMotorPowerContainerBinding> {
        val binding: AppVhFilterMotorPowerContainerBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_filter_motor_power_container, parent, false)
        // The holder keeps this creator so its chip and seek bar listeners can reach itemInteract
        // later.
        val viewHolder: FilterMotorPowerViewHolder = FilterMotorPowerViewHolder(binding, this)

        // Both binding variables are set once here, so the layout can call back into the holder
        // and the optional item interaction callback.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }
}
