/*
 * Inflates the brand rank row layout and wraps it in a BrandRankViewItemViewHolder. The holder and
 * the click handler go into the binding once, when the holder is created, not on each bind.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandRankViewItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class BrandRankViewItemVHCreator(val itemInteract: BrandRankViewItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandRankViewItemVO2, AppVhBrandRankViewItemBinding> {
        // attachToRoot is false because the list attaches the row itself; the parent is still
        // passed so that its layout params apply.
        val binding: AppVhBrandRankViewItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_brand_rank_view_item,
            parent,
            false
        )
        val vh: BrandRankViewItemViewHolder = BrandRankViewItemViewHolder(binding)
        binding.vh = vh
        // Every holder this creator makes gets the same itemInteract instance, which may be null.
        binding.itemInteract = itemInteract
        return vh
    }

}
