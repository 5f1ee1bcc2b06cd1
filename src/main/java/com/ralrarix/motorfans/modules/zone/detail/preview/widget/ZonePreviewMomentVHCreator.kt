/*
 * Creates holders for moment rows in the zone preview. It inflates the shared base feed moment
 * layout, paints its root with a dark primary background and sets itemInteract. It then builds the
 * holder through createVH and stores it on the binding. Subclasses can override createVH to supply
 * another BaseFeedMomentViewHolder for the same binding.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBinding
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentItemInteract
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

open class ZonePreviewMomentVHCreator(val itemInteract: BaseFeedMomentItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BaseFeedMomentVO2, AppVhBaseFeedMomentBinding> {
        val binding: AppVhBaseFeedMomentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_base_feed_moment, parent, false)

        setSimpleColoredShapeBackground(binding.root, com.zennerel.emotofine.R.color.primary_bg_dark, null, null)

        // Set before createVH. ZonePreviewMomentViewHolder reads binding.itemInteract when it
        // registers its action and author sections.
        binding.itemInteract = itemInteract

        val vh = createVH(binding)
        // Assigned after createVH because the holder is built from this binding.
        binding.vh = vh

        return vh
    }

    open fun createVH(binding: AppVhBaseFeedMomentBinding): BaseFeedMomentViewHolder = ZonePreviewMomentViewHolder(binding)
}
