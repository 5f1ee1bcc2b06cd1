/*
 * Builds data-binding view holders for timeline rows. createViewHolder inflates the layout, then
 * binds the holder, its own BuryPointContextWrapper and itemInteract once. Each later setData
 * swaps only the bound vo. The creator's buryPointContext is the parent that each holder's wrapper
 * is wrapped by.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMomentTimeLineBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class FeedMomentTimeLineVHCreator(val itemInteract: FeedMomentTimeLineItemInteract?,
                                  parentContext:BuryPointContextWrapper) : ViewHolderCreator() {

   val buryPointContext=parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentTimeLineVO2, AppVhFeedMomentTimeLineBinding> {

        val binding = DataBindingUtil.inflate<AppVhFeedMomentTimeLineBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_moment_time_line,
                parent,
                false
        )

        // Inside this object the name buryPointContext means the per-holder wrapper below, which
        // shadows the creator's field; the creator's one is reached through
        // this@FeedMomentTimeLineVHCreator.
        val vh=object : DataBindingViewHolder<FeedMomentTimeLineVO2, AppVhFeedMomentTimeLineBinding>(binding) {

            val buryPointContext=object:BuryPointContextWrapper(){
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String?>>? {
                    // Adds no entries of its own, returning the immutable empty list.
                    return Collections.emptyList()
                }

            }

            init {
                buryPointContext.wrapBy(this@FeedMomentTimeLineVHCreator.buryPointContext)
                binding.bp=buryPointContext
            }

            var mData: FeedMomentTimeLineVO2? = null

            override fun setData(data: FeedMomentTimeLineVO2?) {
                super.setData(data)

                mData=data

                binding.vo = data

                // Applies the new vo at once rather than on the next frame, so a reused holder
                // does not briefly show the previous row.
                binding.executePendingBindings()
            }
        }

        binding.vh = vh

        binding.itemInteract = itemInteract

        return vh
    }
}
