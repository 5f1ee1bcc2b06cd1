/*
 * Builds view holders for the circle list row. It inflates app_vh_feed_rc through data binding
 * without attaching it to the parent and stores the shared FeedRcItemInteract in the binding. It
 * then wraps the binding in FeedRcVH2 and sets that holder back as the binding's vh variable.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedRcBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedRcVHCreator(private val itemInteract: FeedRcItemInteract) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedRcVO2, AppVhFeedRcBinding> {
        return (DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_feed_rc, parent, false)
                as AppVhFeedRcBinding)
                .apply { itemInteract = this@FeedRcVHCreator.itemInteract }
                .run {
                    FeedRcVH2(this).apply {
                        // Gives the layout access to its own holder, so binding expressions can
                        // call into it.
                        binding.vh = this
                    }
                }
    }
}
