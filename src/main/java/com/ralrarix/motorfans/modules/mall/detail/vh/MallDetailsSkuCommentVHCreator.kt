/*
 * Builds the holder for a SKU comment row. It inflates the comment layout through the tracking
 * inflater wrapper and creates the holder with a reference back to this creator. It then stores
 * the holder and the optional click callback in the binding variables.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailsSkuCommentBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailsSkuCommentVHCreator(val itemInteract: MallDetailsSkuCommentItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailsSkuCommentVO2, AppVhMallDetailsSkuCommentBinding> {
        val binding: AppVhMallDetailsSkuCommentBinding  = DataBindingUtil.
        inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_mall_details_sku_comment, parent, false)

        // The holder keeps this creator so that image clicks can reach itemInteract later; when
        // itemInteract is null, those clicks do nothing.
        return MallDetailsSkuCommentViewHolder(binding, this).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
