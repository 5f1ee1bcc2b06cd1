/*
 * Creates the row holder for a maintenance value item. It inflates the value data-binding layout
 * without attaching it to the parent, wraps the binding in a MaintainContentValueViewHolder, and
 * gives the binding the holder and the optional interaction callback so the layout can call back
 * through them.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainContentValueBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MaintainContentValueVHCreator(
    val itemInteract: MaintainContentValueItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<MaintainContentValueVO2, AppVhMaintainContentValueBinding> {
        val binding: AppVhMaintainContentValueBinding =
            DataBindingUtil.inflate(
              LayoutInflaterWrapper.from(parent.context),
              R.layout.app_vh_maintain_content_value,
              parent,
              false
            )
        // The callback may be null. It is passed to the binding as it is.
        val vh = MaintainContentValueViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
