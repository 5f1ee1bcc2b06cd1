/*
 * Factory for the SKU selector row: it inflates the selector layout with the tracking-aware
 * inflater, builds a MallDetailSkuSelectViewHolder and sets the layout's vh and itemInteract
 * variables before returning it.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuSelectBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailSkuSelectVHCreator(
    val itemInteract: MallDetailSkuSelectItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuSelectVO2, AppVhMallDetailSkuSelectBinding> {
        val binding: AppVhMallDetailSkuSelectBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_detail_sku_select,
            parent,
            false
        )

        // The creator itself is passed so the holder's init can read itemInteract and
        // parentContext while it wires the nested image list.
        val viewHolder = MallDetailSkuSelectViewHolder(this, binding)

        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }
}
