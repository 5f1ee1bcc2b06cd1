/*
 * Creates the row holder for a maintenance title item. It inflates the title data-binding layout
 * without attaching it to the parent, wraps the binding in a MaintainContentTitleViewHolder, and
 * gives the binding the holder and the optional interaction callback for use in layout
 * expressions.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainContentTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MaintainContentTitleVHCreator(
    val itemInteract: MaintainContentTitleItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<MaintainContentTitleVO2, AppVhMaintainContentTitleBinding> {
        val binding: AppVhMaintainContentTitleBinding =
            DataBindingUtil.inflate(
              LayoutInflaterWrapper.from(parent.context),
              R.layout.app_vh_maintain_content_title,
              parent,
              false
            )
        // The holder is stored in the binding before it is returned, so layout expressions can
        // reference it from the first bind.
        val vh = MaintainContentTitleViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
