/*
 * Creates view holders for the recommended-circle row. Each holder receives this creator so it can
 * chain its tracking context under parentContext. The binding gets the holder and the shared click
 * handler, which may be null.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RecommentCircleVHCreator(
    private val itemInteract: RecommentCircleItemInteract?,
    val parentContext: BuryPointContextWrapper)
    :ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommentCircleVO2, AppVhRecommentCircleBinding> {

        // The view is not attached to the parent here; the RecyclerView attaches it later.
        val binding: AppVhRecommentCircleBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_recomment_circle,
            parent,
            false
        )
        // Passes this creator along so the holder can read parentContext in its init block.
        val vh = RecommentCircleViewHolder(this,  binding )
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
