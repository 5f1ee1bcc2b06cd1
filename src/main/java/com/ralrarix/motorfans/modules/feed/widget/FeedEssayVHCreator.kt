/*
 * Builds the holder for one essay feed row. It inflates the layout through the tracker's inflater
 * wrapper, takes a fresh interact from the provider and lets viewDecor adjust the root view. It
 * then creates a BaseFeedEssayViewHolder and stores it back on the binding.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedEssayBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 文章、视频信息流条目 VH 创建者
 * [viewDecor]回调以装饰 ViewHolder 的 View
 */
open class FeedEssayVHCreator(
    private val itemInteractProvider: () -> FeedEssayItemInteract,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    /**
     * Read only when a holder is created, so holders made before it is set keep their undecorated
     * views.
     */
    var viewDecor: ((View) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedEssayVO2, AppVhFeedEssayBinding> {
        val binding: AppVhFeedEssayBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_essay, parent, false)

        // One interact per holder, so each keeps its own bind position and data.
        val interact: FeedEssayItemInteract = itemInteractProvider.invoke()
        binding.itemInteract = interact
        viewDecor?.invoke(binding.root)

        // The holder receives the same interact object that the binding uses.
        return BaseFeedEssayViewHolder(binding, interact, parentContext).also {
            binding.vh = it
        }
    }
}
