/*
 * Inflates the feed moment card layout, attaches a fresh item interact, runs the optional view
 * hook and builds the view holder. Subclasses can supply their own holder by overriding createVH.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDiscoveryFeedMomentBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 原创、转发，通用动态条目 VH 创建者
 * 继承这个类，覆写[createVH]方法，返回的 [DiscoveryFeedMomentViewHolder] 子类实例即可
 * [viewDecor]回调以装饰 ViewHolder 的 View
 */
open class DiscoveryFeedMomentVHCreator(
    private val itemInteractProvider: () -> DiscoveryFeedMomentItemInteract,
    private val parentContext: BuryPointContextWrapper,
    private val chunkStyleHandlers: List<FeedMomentChunkStyleHandler> = FeedMomentChunkStyleHandlerFactory.getNormalStyle()
) : ViewHolderCreator() {
    /**
     * Optional hook run on each inflated root view before its view holder is created, for extra
     * decoration.
     */
    var viewDecor: ((View) -> Unit)? = null

    open fun createVH(binding: AppVhDiscoveryFeedMomentBinding, interact: DiscoveryFeedMomentItemInteract?): DiscoveryFeedMomentViewHolder {
        return DiscoveryFeedMomentViewHolder(binding, interact, parentContext, chunkStyleHandlers)
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DiscoveryFeedMomentVO2, AppVhDiscoveryFeedMomentBinding> {
        val binding: AppVhDiscoveryFeedMomentBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_discovery_feed_moment, parent, false)

        // The provider is called once per view holder, so each card gets its own interact and
        // therefore its own bind position and data.
        val interact: DiscoveryFeedMomentItemInteract = itemInteractProvider.invoke()
        binding.itemInteract = interact
        viewDecor?.invoke(binding.root)

        // The holder is stored on the binding after it is created, so layout expressions can reach
        // it.
        return createVH(binding, interact).also {
            binding.vh = it
        }
    }

}
