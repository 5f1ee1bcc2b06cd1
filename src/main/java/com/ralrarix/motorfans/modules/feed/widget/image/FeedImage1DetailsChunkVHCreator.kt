/*
 * Creates the view holder for the details variant of the single-image chunk. It inflates the
 * details image1 layout and wraps it in ImgDetails1VH with the tracking context and the enabled
 * flag, which defaults to false. It then stores the holder and the nullable interaction in the
 * binding. Unlike the feed image creators, it has no decor hook, so the root view is used exactly
 * as inflated.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentDetailsImage1Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class FeedImage1DetailsChunkVHCreator(
    private val interact : FeedImageChunkItemInteract?,
    private val parentContext: BuryPointContextWrapper,
    private val enabled : Boolean = false
    ): ViewHolderCreator()
    {
        override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedImageChunkVO2, AppVhFeedDmomentDetailsImage1Binding>
        {
            // The view is inflated without attaching it to parent; the RecyclerView attaches the
            // returned holder's view itself.
            val binding :AppVhFeedDmomentDetailsImage1Binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.app_vh_feed_dmoment_details_image1,parent, false)
            val vh = FeedImageViewHolder.ImgDetails1VH(
                binding,
                parentContext,
                enabled
            )
            // The holder has to exist before this step because the binding receives the holder
            // itself.
            binding.vh = vh
            binding.itemInteract = interact
            return vh
        }
    }
