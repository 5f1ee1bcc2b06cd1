/*
 * Creates view holders for single items of the nested recommended-circle list. It inflates the
 * item layout through the tracking inflater wrapper and creates the holder. It then hands the
 * binding both the holder and the shared, possibly null, click handler.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RecommentCircleItemVHCreator(private val itemInteract: RecommentCircleItemItemInteract?)
    :ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):  DataBindingViewHolder<RecommentCircleItemVO2,AppVhRecommentCircleItemBinding>{

        // The view is not attached to the parent here; the RecyclerView attaches it later.
        val binding: AppVhRecommentCircleItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_recomment_circle_item,
            parent,
            false
        )
        val vh = RecommentCircleItemViewHolder( binding )
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
