/*
 * Creates the row holder for one entry in the nested list of a feed page card. FeedRcPageVHCreator
 * registers it for FeedRcItemVO2.Impl items and passes in the card's callback.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedRcItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedRcItemVHCreator(private val itemInteract:FeedRcItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedRcItemVO2, AppVhFeedRcItemBinding> {
        val binding: AppVhFeedRcItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_feed_rc_item, parent, false)
        val holder = object : DataBindingViewHolder<FeedRcItemVO2, AppVhFeedRcItemBinding>(binding) {

            var mData: FeedRcItemVO2? = null

            override fun setData(data: FeedRcItemVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // The binding is flushed on every bind so the row reflects the new entry
                // immediately.
                binding.executePendingBindings()
            }
        }
        // Storing the holder on the binding lets layout expressions reach it alongside the
        // callback, which is set once per holder.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
