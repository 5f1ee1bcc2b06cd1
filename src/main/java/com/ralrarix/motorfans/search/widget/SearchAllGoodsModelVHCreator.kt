/*
 * Builds the view holder for one goods-model search card. It inflates the card layout through the
 * tracking-aware inflater wrapper and wraps the binding in a SearchAllGoodsModelViewHolder. That
 * holder keeps this creator so it can reach interact and parentContext later. The holder and
 * interact are stored on the binding for the layout's binding expressions.
 */
package com.ralrarix.motorfans.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchAllGoodsModelVHCreator(val interact: SearchAllGoodsModelItemInteract?, val parentContext: BuryPointContextWrapper) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelVO2, AppVhSearchAllGoodsModelBinding> {
        // The parent is passed only for layout params, with attachToParent false, because
        // RecyclerView attaches the item view itself.
        val binding: AppVhSearchAllGoodsModelBinding =
            DataBindingUtil.inflate<AppVhSearchAllGoodsModelBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_search_all_goods_model,
                parent,
                false
            )
        val vh = SearchAllGoodsModelViewHolder(this, binding)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
