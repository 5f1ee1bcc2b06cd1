/*
 * Inflates app_vh_live_user_bottom_section through the tracker's LayoutInflaterWrapper and wraps
 * the binding in LiveUserBottomSectionViewHolder. It then sets that holder as the layout's vh
 * variable, so the layout's expressions can reach it.
 */
package com.ralrarix.motorfans.modules.live.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhLiveUserBottomSectionBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Builds the bottom row of the live user list (the count of viewers who are not logged in).
 */
class LiveUserBottomSectionVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<LiveUserBottomSectionVO2, AppVhLiveUserBottomSectionBinding> {
        // attachToRoot is false: parent only supplies layout params, and the RecyclerView adds the
        // row itself.
        val binding = DataBindingUtil.inflate<AppVhLiveUserBottomSectionBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_live_user_bottom_section,
                parent, false)
        val vh = LiveUserBottomSectionViewHolder(binding)
        binding.vh = vh
        return vh
    }
}
