/*
 * Creates the holder for a FeedRcPageMoreVO2 row. It inflates the layout and hands the holder and
 * the optional callback to the binding once, and each setData call records the item and sets it as
 * the binding's vo.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedRcPageMoreBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedRcPageMoreVHCreator(private val itemInteract: FeedRcPageMoreItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedRcPageMoreVO2, AppVhFeedRcPageMoreBinding> {
        val binding: AppVhFeedRcPageMoreBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_feed_rc_page_more, parent, false)
        val holder = object : DataBindingViewHolder<FeedRcPageMoreVO2, AppVhFeedRcPageMoreBinding>(binding) {

            // This field keeps the most recently bound item so that code holding this holder can
            // read it, and it stays null until setData first runs.
            var mData: FeedRcPageMoreVO2? = null

            override fun setData(data: FeedRcPageMoreVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
            }
        }
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
