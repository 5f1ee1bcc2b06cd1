/*
 * Creates the same FeedRcVH2 row holder as FeedRcVHCreator, with extra vertical spacing. The
 * inflated root gets 8 top and 11 bottom padding, converted through toPx with the parent. The
 * shared FeedRcItemInteract and the holder itself are then set on the binding.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedRcBinding
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedRcVHCreator2(private val itemInteract: FeedRcItemInteract) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedRcVO2, AppVhFeedRcBinding> {
        return (DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_feed_rc, parent, false)
                as AppVhFeedRcBinding)
                .apply { root.setPadding(0, 8.toPx(parent), 0, 11.toPx(parent)) }
                .apply { itemInteract = this@FeedRcVHCreator2.itemInteract }
                .run {
                    FeedRcVH2(this).apply {
                        binding.vh = this
                    }
                }
    }
}
