/*
 * Creates the view holder for a PGC video list item. It inflates the data-binding layout, wraps it
 * in PGCVideoViewHolder, and stores the holder and the optional interaction callback on the
 * binding.
 */
package com.ralrarix.motorfans.modules.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPGCVideoBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class PGCVideoVHCreator(
    val interact: PGCVideoItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PGCVideoVO2, AppVhPGCVideoBinding> {
        // The last argument is false, so the view is not attached to the parent here; the
        // RecyclerView attaches it itself.
        val binding = DataBindingUtil.inflate<AppVhPGCVideoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_p_g_c_video,
            parent,
            false
        )
        val vh = PGCVideoViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}
