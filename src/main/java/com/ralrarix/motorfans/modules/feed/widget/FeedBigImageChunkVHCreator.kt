/*
 * Creates the big-image feed row whose content comes entirely from layout bindings: setData only
 * stores the item, sets it as the binding's vo and flushes the bindings at once. Each holder keeps
 * a tracking context wrapped by the creator's parent context.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedBigImageChunkBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedBigImageChunkVHCreator(private val itemInteract: FeedBigImageChunkItemInteract?,
                                 private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedBigImageChunkVO2, AppVhFeedBigImageChunkBinding> {
        val binding: AppVhFeedBigImageChunkBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_big_image_chunk, parent, false)
        val vh: DataBindingViewHolder<FeedBigImageChunkVO2, AppVhFeedBigImageChunkBinding> = object : DataBindingViewHolder<FeedBigImageChunkVO2, AppVhFeedBigImageChunkBinding>(binding) {

            // One per holder, so rows do not share tracking state while each is still chained to
            // the parent context.
            val buryPointContext = object : BuryPointContextWrapper() {}

            init {
                this.buryPointContext.wrapBy(this@FeedBigImageChunkVHCreator.parentContext)
                binding.bp = this.buryPointContext
            }

            var mData: FeedBigImageChunkVO2? = null

            override fun setData(data: FeedBigImageChunkVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                binding.executePendingBindings()
            }
        }

        // Set once per holder, not per bind, so every item shown in this holder uses the same
        // holder reference and interaction callback.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
