/*
 * Inflates one mall king cell and returns a holder whose binding carries that holder and the
 * optional click interaction.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallKingItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MallKingItemVHCreator(
    val itemInteract: MallKingItemItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallKingItemVO2, AppVhMallKingItemBinding> {
        // This uses the platform LayoutInflater, not the wrapper used by the other creators in
        // this package.
        val binding = DataBindingUtil.inflate<AppVhMallKingItemBinding>(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* layoutId = */ R.layout.app_vh_mall_king_item,
            /* parent = */ parent,
            /* attachToParent = */ false
        )

        val o = MallKingItemViewHolder(binding)
        binding.vh = o
        // itemInteract may be null, in which case the layout receives null.
        binding.itemInteract = itemInteract
        return o
    }

}
