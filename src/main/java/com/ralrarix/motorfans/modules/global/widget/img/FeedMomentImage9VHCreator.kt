/*
 * Creates the holder for one image cell in a feed moment grid. The creator inflates the layout
 * once per new row and stores the holder and the optional callback on the binding. Each setData
 * call records the item and rebinds it immediately.
 */
package com.ralrarix.motorfans.modules.global.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage9Binding
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Creator of FeedMomentImage9VH
 */
class FeedMomentImage9VHCreator(private val itemInteract: FeedMomentImageItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentImageVO2, AppVhFeedMomentImage9Binding> {
        val binding: AppVhFeedMomentImage9Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_feed_moment_image9, parent, false)
        val holder = object : DataBindingViewHolder<FeedMomentImageVO2, AppVhFeedMomentImage9Binding>(binding) {

            // This field holds the last item given to setData, or null before the first bind.
            var mData: FeedMomentImageVO2? = null

            override fun setData(data: FeedMomentImageVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Flushing the binding here means a recycled row shows its new image before it is
                // laid out.
                binding.executePendingBindings()
            }
        }
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
