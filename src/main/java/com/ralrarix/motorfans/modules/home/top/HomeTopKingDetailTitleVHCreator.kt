/*
 * Builds the title row's view holder. It inflates the title layout through data binding without
 * attaching it to the parent and wraps it in HomeTopKingDetailTitleViewHolder. It then puts that
 * holder and the shared, possibly null, itemInteract into the binding before returning it.
 */
package com.ralrarix.motorfans.modules.home.top

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingDetailTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomeTopKingDetailTitleVHCreator(val itemInteract: HomeTopKingDetailTitleItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeTopKingDetailTitleVO2, AppVhHomeTopKingDetailTitleBinding> {
        val binding = DataBindingUtil.inflate<AppVhHomeTopKingDetailTitleBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_home_top_king_detail_title, parent, false)
        return HomeTopKingDetailTitleViewHolder(binding).also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }

}
