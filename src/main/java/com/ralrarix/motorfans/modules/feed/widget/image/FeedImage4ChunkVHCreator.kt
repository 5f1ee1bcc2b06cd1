/*
 * Builds the view holder for the four-image feed chunk. createViewHolder inflates the image4
 * layout and lets decor adjust the root view. It then wraps the binding in Img4VH along with the
 * tracking context and the enabled flag, and records the holder and interaction in the binding for
 * layout expressions to use.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage4Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class FeedImage4ChunkVHCreator(
    private val interact: FeedImageChunkItemInteract?,
    private val parentContext: BuryPointContextWrapper,
    private val enabled : Boolean = false
) : ViewHolderCreator() {
    /**
     * Called with the root view of each holder created after it is assigned; earlier holders are
     * unaffected.
     */
    var decor: ((View) -> Unit)? = null
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedImageChunkVO2, AppVhFeedDmomentImage4Binding>
    {
        // Inflated detached from parent, as the RecyclerView attaches item views itself.
        val binding: AppVhFeedDmomentImage4Binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_feed_dmoment_image4,
                parent,
                false
            )
        decor?.invoke(binding.root)
        val vh = FeedImageViewHolder.Img4VH(
            binding,
            parentContext,
            enabled
        )
        // Set after the holder is constructed because the binding stores the holder itself;
        // interact may be null.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
