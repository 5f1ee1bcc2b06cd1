/*
 * Creates the view holder for the zone variant of the single-image chunk. It inflates the zone
 * image1 layout, wraps it in Img1ZoneVH with only the binding and the tracking context, and
 * assigns the holder and interaction to the binding. It takes no enabled flag and offers no decor
 * hook.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage1ZoneBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class FeedImage1ZoneChunkVHCreator(
    private val interact : FeedImageChunkItemInteract?,
    private val parentContext: BuryPointContextWrapper,
): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedImageChunkVO2, AppVhFeedDmomentImage1ZoneBinding>
        {
            val binding : AppVhFeedDmomentImage1ZoneBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.app_vh_feed_dmoment_image1_zone, parent, false)
            // Unlike the other image creators, this one passes no enabled argument into the
            // holder.
            val vh = FeedImageViewHolder.Img1ZoneVH(binding,parentContext)
            // Layout expressions read these variables, so they are set before the holder is handed
            // back for binding.
            binding.vh = vh
            binding.itemInteract = interact
            return vh
        }
    }
