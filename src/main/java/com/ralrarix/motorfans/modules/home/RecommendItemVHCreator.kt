/*
 * Inflates the recommend item layout through the tracker's inflater wrapper without attaching it
 * to the parent. It then wraps the layout in a RecommendItemViewHolder and stores that view holder
 * and the optional itemInteract in the binding's variables.
 */
package com.ralrarix.motorfans.modules.home

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RecommendItemVHCreator(
    val itemInteract: RecommendItemItemInteract?,
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommendItemVO2, AppVhRecommendItemBinding> {
        val binding: AppVhRecommendItemBinding = DataBindingUtil.inflate<AppVhRecommendItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_recommend_item,
            parent,
            false
        )
        // The creator itself is passed in so the view holder's long-press handler can reach
        // itemInteract later.
        val viewHolder = RecommendItemViewHolder(binding, this)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }
}
