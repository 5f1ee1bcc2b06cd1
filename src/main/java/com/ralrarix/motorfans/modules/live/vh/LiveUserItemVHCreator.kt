/*
 * Builds the view holder for one live user row by inflating the row layout through data binding,
 * then wiring the new holder and the interaction handler into that binding.
 */
package com.ralrarix.motorfans.modules.live.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhLiveUserItemBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class LiveUserItemVHCreator(val itemInteract: LiveUserItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<LiveUserItemVO2, AppVhLiveUserItemBinding> {
        // Passing false for attach leaves attaching the row to the parent list.
        val binding = DataBindingUtil.inflate<AppVhLiveUserItemBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_live_user_item,
                parent, false)


        val vh = LiveUserItemViewHolder(binding)


        binding.vh = vh
        // May be null; every holder from this creator shares the same instance.
        binding.itemInteract = itemInteract

        return vh
    }
}
