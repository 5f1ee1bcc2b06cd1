/*
 * Builds view holders for measured-info tab items. It inflates the tab item layout through
 * LayoutInflaterWrapper without attaching it to the parent, and passes itself to each holder so
 * the holder can hand itemInteract to the layout binding. Every holder built by one creator shares
 * that creator's itemInteract.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTabItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredInfoTabItemVHCreator(val itemInteract: MotoMeasuredInfoTabItemInteract): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfoTabItemVO, LayoutMotoMeasuredInfoTabItemBinding> {
        val layoutId = R.layout.layout_moto_measured_info_tab_item
        val binding = DataBindingUtil.inflate<LayoutMotoMeasuredInfoTabItemBinding>(
                LayoutInflaterWrapper.from(parent.context), layoutId, parent, false)
        return MotoMeasuredInfoTabItemViewHolder(binding, this)
    }

}
