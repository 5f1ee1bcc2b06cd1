/*
 * Builds the data-bound row shown for a deleted reprint. Each holder makes its own default
 * tracking context, wraps it by the creator's parent context and sets it on the binding once; the
 * binding also gets the holder and the item interact.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedReprintDeletedBinding
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * The row shown for a reprinted post that was deleted; its tracking context is chained to
 * [parentContext].
 */
class FeedReprintDeletedVHCreator(
    private val itemInteract: FeedReprintDeletedItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedReprintDeletedVO2, AppVhFeedReprintDeletedBinding> {
        val binding: AppVhFeedReprintDeletedBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_reprint_deleted, parent, false)
        val vh = object : DataBindingViewHolder<FeedReprintDeletedVO2, AppVhFeedReprintDeletedBinding>(binding) {
            val buryPointContext = BuryPointContextWrapper.createDefault()

            init {
                buryPointContext.wrapBy(parentContext)
                binding.setBp(buryPointContext)
            }

            // Each bind sets the item and runs the pending bindings at once, so a recycled row
            // shows the new item without waiting for the next frame.
            override fun setData(data: FeedReprintDeletedVO2?) {
                super.setData(data)
                binding.setVo(data)
                binding.executePendingBindings()
            }
        }
        // Set after the object is built, since the holder's constructor needs the binding first.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
