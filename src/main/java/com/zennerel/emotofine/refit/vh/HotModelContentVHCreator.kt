/*
 * Builds hot model rows. It inflates the data-binding layout, wraps it in a
 * HotModelContentViewHolder, and gives the layout both the holder and itemInteract, so the tap
 * handling is wired in the layout rather than in the holder.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotModelContentBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HotModelContentVHCreator(val itemInteract: HotModelContentItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HotModelContentVO2, AppVhHotModelContentBinding> {
        val binding: AppVhHotModelContentBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_hot_model_content, parent, false)
        val vh = HotModelContentViewHolder(binding)
        binding.vh = vh
        // Every holder from this creator shares this same callback instance.
        binding.itemInteract = itemInteract
        return vh
    }
}
