/*
 * Creates the row holder for a maintenance remark item. It inflates the remark data-binding layout
 * against the parent without attaching it, wraps the binding in a MaintainContentRemarkViewHolder,
 * and stores both the holder and the optional interaction callback in the binding so that layout
 * expressions can reach them.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainContentRemarkBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MaintainContentRemarkVHCreator(
    val itemInteract: MaintainContentRemarkItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<MaintainContentRemarkVO2, AppVhMaintainContentRemarkBinding> {
        // Passing false leaves the parent empty, so the caller decides when the row view is added.
        val binding: AppVhMaintainContentRemarkBinding =
            DataBindingUtil.inflate(
              LayoutInflaterWrapper.from(parent.context),
              R.layout.app_vh_maintain_content_remark,
              parent,
              false
            )
        val vh = MaintainContentRemarkViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
