/*
 * Builds the holder for an equipment share child item. It inflates the child layout, creates an
 * EquipmentShareChildViewHolder and sets both the holder and the optional itemInteract on the
 * binding, so the layout's expressions can reach them.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEquipmentShareChildBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EquipmentShareChildVHCreator(val itemInteract: EquipmentShareItemChildInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EquipmentShareChildVO2, AppVhEquipmentShareChildBinding> {
        val binding: AppVhEquipmentShareChildBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_equipment_share_child, parent, false)
        val vh = EquipmentShareChildViewHolder(binding)
        binding.vh = vh
        // A null itemInteract is passed to the binding unchanged.
        binding.itemInteract = itemInteract
        return vh
    }

}
