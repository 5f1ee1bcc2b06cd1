/*
 * Builds the voltage filter cell: inflates its layout with the parent's context and leaves it
 * unattached. It passes itself to VoltageContainerVH so the holder can reach itemInteract for
 * selection callbacks. It also sets the binding's vh and itemInteract variables.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhVoltageContainerBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class VoltageContainerVHCreator(val itemInteract: VoltageContainerItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<VoltageContainerVO2, AppVhVoltageContainerBinding> {
        val binding = DataBindingUtil
                .inflate<AppVhVoltageContainerBinding>(LayoutInflaterWrapper.from(parent.getContext()), R.layout.app_vh_voltage_container, parent, false)
        val vh = VoltageContainerVH(binding,this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
