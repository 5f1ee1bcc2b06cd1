/*
 * Inflates the topic-manager row layout, wraps its root in a swipe-menu container from the shared
 * helper, and builds the view holder around that wrapper. The holder keeps this creator so it can
 * reach the swipe helper at bind time. The layout receives both the holder and the
 * item-interaction callback.
 */
package com.ralrarix.motorfans.modules.zone.topic.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTopicManagerAddBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper

class TopicManagerAddVHCreator(val itemInteract: TopicManagerAddItemInteract?,
                               val swipeMenuAdapterHelper: SwipeMenuAdapterHelper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<TopicManagerAddVO2, AppVhTopicManagerAddBinding> {
        val binding:AppVhTopicManagerAddBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_topic_manager_add, parent, false)
        val wrap = swipeMenuAdapterHelper.helpCreateSwipeView(parent, binding.root, 0)
        return TopicManagerAddViewHolder(binding, wrap, this).also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
