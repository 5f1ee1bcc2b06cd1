/*
 * Creates the view holder for a single live-shoot image item by inflating a data-binding layout,
 * wrapping it in FeedImageViewHolder.LiveShootImg1 with the tracking context and enabled flag,
 * then pointing the binding back at that holder and the optional interaction callback.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportLiveShootImage1Binding
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageViewHolder

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The same interact, buryPointContext and enabled values, with enabled defaulting to false, are
 * handed to every holder this creator builds.
 */
class CarportLiveShootImg1VHCreator(val interact: FeedImageChunkItemInteract?,
                                    val buryPointContext: BuryPointContextWrapper,
                                    val enabled: Boolean = false) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedImageChunkVO2, AppVhCarportLiveShootImage1Binding> {
        // Passing the parent with attachToRoot false gives the inflated view its layout params
        // without adding it to the parent here.
        return DataBindingUtil.inflate<AppVhCarportLiveShootImage1Binding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_carport_live_shoot_image1,
            parent,
            false
        )
            .let {
                FeedImageViewHolder.LiveShootImg1(it, buryPointContext, enabled)
                    .apply {
                        // Setting these layout variables lets the layout's binding expressions
                        // reach the holder and the interact callback, which may be null.
                        it.vh = this
                        it.itemInteract = interact
                    }
            }
    }
}
