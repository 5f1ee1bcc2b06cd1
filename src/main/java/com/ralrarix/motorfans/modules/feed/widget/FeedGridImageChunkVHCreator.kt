/*
 * Builds view holders for the grid-image feed chunk by inflating its data-binding layout through
 * the tracker's inflater wrapper and creating an anonymous holder around the binding. The binding
 * gets three variables: bp (the holder's tracking context), vh (the holder) and itemInteract (the
 * creator's callback). setData stores the item, binds it as vo and flushes the bindings at once,
 * so the row shows the new item before it is laid out.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedGridImageChunkBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedGridImageChunkVHCreator internal constructor(
    val itemInteract: FeedGridImageChunkItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedGridImageChunkVO2, AppVhFeedGridImageChunkBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding: AppVhFeedGridImageChunkBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_feed_grid_image_chunk, parent, false
        )
        val vh: DataBindingViewHolder<FeedGridImageChunkVO2, AppVhFeedGridImageChunkBinding> =
            object : DataBindingViewHolder<FeedGridImageChunkVO2, AppVhFeedGridImageChunkBinding>(binding) {

                var mData: FeedGridImageChunkVO2? = null

                val buryPointContext = object : BuryPointContextWrapper() {
                    // Returning an empty list means this holder adds no tracking fields of its
                    // own; whatever the layout reports comes through the wrapped parentContext.
                    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                        return emptyList()
                    }
                }

                init {
                    // Chaining to the creator's context before handing it to the binding means the
                    // layout only ever sees the already-wrapped context.
                    buryPointContext.wrapBy(parentContext)
                    binding.bp = buryPointContext
                }

                override fun setData(data: FeedGridImageChunkVO2?) {
                    super.setData(data)
                    mData = data
                    binding.vo = data
                    binding.executePendingBindings()
                }
            }
        // vh can only be set after the holder exists, and the holder needs the binding first, so
        // these two assignments must come after construction.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
