/*
 * Creates view holders for text-and-video feed chunks. Each holder binds a per-item tracking
 * context wrapped by the creator's parentContext, then itself, then the shared item interaction.
 * Later calls to setData push the chunk into the layout and evaluate the bindings at once.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedTextAndVideoChunkBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedTextAndVideoChunkVHCreator(
        private val itemInteract: FeedTextAndVideoChunkItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedTextAndVideoChunkVO2, AppVhFeedTextAndVideoChunkBinding> {
        val binding: AppVhFeedTextAndVideoChunkBinding = DataBindingUtil
                .inflate(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_feed_text_and_video_chunk, parent, false)

        // The holder's properties are initialized in source order, so buryPointContext exists
        // before the init block hands it to the binding.
        val vh = object : DataBindingViewHolder<FeedTextAndVideoChunkVO2, AppVhFeedTextAndVideoChunkBinding>(binding) {

            /**
             * 当前item 的bp
             */
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>> {
                    // No extra tracking pairs are added at item level.
                    return Collections.emptyList()
                }
            }.apply {
                wrapBy(parentContext)
            }

            var mData: FeedTextAndVideoChunkVO2? = null

            override fun setData(data: FeedTextAndVideoChunkVO2?) {
                super.setData(data)
                mData = data
                binding.vo = mData //step2 setVariable
                // The bindings are evaluated now instead of on the next frame, so a recycled view
                // shows this chunk's values before it is measured and drawn.
                binding.executePendingBindings() // step3 trigger immediately
            }

            init {
                binding.bp = buryPointContext //step1 setVariable
            }

        }.apply { binding.vh = this } //step1 setVariable
        binding.itemInteract = itemInteract
        return vh
    }
}
