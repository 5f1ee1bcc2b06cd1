/*
 * Each call inflates a fresh binding from app_vh_media_select_add. It sets the new holder and the
 * one shared interact as the binding's variables, then returns the holder to the list.
 */
package com.ralrarix.motorfans.util.media.vo

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppVhMediaSelectAddBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Builds the "add" tile's holder; every tile shares the same interact, which may be null.
 */
class MediaSelectAddVHCreator(private val interact: MediaSelectAddItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): MediaSelectAddViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself; parent is
        // passed only so the layout parameters resolve against it.
        val binding: AppVhMediaSelectAddBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_media_select_add, parent, false
        )
        val viewHolder = MediaSelectAddViewHolder(binding)
        binding.vh = viewHolder
        binding.itemInteract = interact
        return viewHolder
    }
}
