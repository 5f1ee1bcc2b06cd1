/*
 * Builds a row holder for the parts style list. It inflates the layout with data binding, creates
 * SelectPartsStyleVH with this creator so clicks can reach itemInteract, and gives the binding
 * both the holder and the shared itemInteract.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSelectPartsStyleBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SelectPartsStyleVHCreator(val itemInteract: SelectPartsStyleItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SelectPartsStyleVO2, AppVhSelectPartsStyleBinding> {
        val binding = DataBindingUtil.inflate<AppVhSelectPartsStyleBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_select_parts_style, parent, false)
        val holder = SelectPartsStyleVH(binding,this)
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
