/*
 * Creates the row holder for a maintenance report item. It inflates the report data-binding layout
 * against the parent without attaching it, wraps the binding in a MaintainReportViewHolder, and
 * stores the holder and the optional interaction callback in the binding before returning the
 * holder.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainReportBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MaintainReportVHCreator(
    val itemInteract: MaintainReportItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<MaintainReportVO2, AppVhMaintainReportBinding> {
        val binding: AppVhMaintainReportBinding =
            DataBindingUtil.inflate(
              LayoutInflaterWrapper.from(parent.context),
              R.layout.app_vh_maintain_report,
              parent,
              false
            )
        // The holder and the callback are set on the binding before the holder is returned, so
        // layout expressions can use them from the first bind.
        val vh = MaintainReportViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
