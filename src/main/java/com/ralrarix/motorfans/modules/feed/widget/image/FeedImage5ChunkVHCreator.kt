/*
 * Builds the view holder for the five-image feed chunk. createViewHolder inflates the image5
 * layout and lets the optional decor callback adjust the root view. It then creates Img5VH from
 * the binding, the tracking context and the enabled flag, which defaults to false, and assigns the
 * holder and interaction to the binding. Decor has to be assigned before holders are created for
 * it to reach them.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage5Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class FeedImage5ChunkVHCreator(
    private val interact: FeedImageChunkItemInteract?,
    private val parentContext: BuryPointContextWrapper,
    private val enabled : Boolean = false
    ) : ViewHolderCreator() {
        /**
         * A null value skips root adjustment. Each non-null value is invoked once per created
         * holder.
         */
        var decor: ((View) -> Unit)? = null

        override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedImageChunkVO2, AppVhFeedDmomentImage5Binding>
        {
            // attachToParent is false because the RecyclerView attaches item views on its own.
            val binding: AppVhFeedDmomentImage5Binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.app_vh_feed_dmoment_image5,
                    parent,
                    false
                )
            decor?.invoke(binding.root)
            val vh = FeedImageViewHolder.Img5VH(
                binding,
                parentContext,
                enabled
            )
            // The layout expressions depend on these variables; a null interact is stored
            // unchanged.
            binding.vh = vh
            binding.itemInteract = interact
            return vh
        }
    }
