/*
 * Builds the feed-moment view holder for the zone's top-manager list. It inflates
 * app_vh_base_feed_moment, paints the root with the primary_bg_dark colored background and gives
 * the binding the itemInteract. It then links the binding and the holder both ways. createVH is
 * where the concrete holder class is chosen; here it is always
 * UserZoneTopManaFeedMomentViewHolder.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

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

class UserZoneTopManaFeedMomentVHCreator(val itemInteract: BaseFeedMomentItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BaseFeedMomentVO2, AppVhBaseFeedMomentBinding> {
        val binding = DataBindingUtil.inflate<AppVhBaseFeedMomentBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_base_feed_moment, parent, false)

        // The background is applied once, when the holder is created, so every row built by this
        // creator shares it.
        binding.root.setSimpleColoredShapeBackground(com.zennerel.emotofine.R.color.primary_bg_dark, null, null)
        binding.itemInteract = itemInteract

        // The holder needs the binding to be constructed, so binding.vh can only be set
        // afterwards.
        return createVH(binding).also { binding.vh = it }
    }

    fun createVH(binding: AppVhBaseFeedMomentBinding): BaseFeedMomentViewHolder {
        return UserZoneTopManaFeedMomentViewHolder(binding)
    }
}
