/*
 * Inflates the mall king block through the inflater wrapper and returns a MallKingViewHolder.
 * During its construction, that holder reads this creator's item interaction and parent context.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallKingBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallKingVHCreator(
    val itemInteract: MallKingItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallKingVO2, AppVhMallKingBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallKingBinding>(

            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_king,
            parent,
            false
        )

        // Passing the creator lets the holder wrap its tracking context under parentContext and
        // forward inner cell clicks to itemInteract.
        val o = MallKingViewHolder(this, binding)
        binding.vh = o
        binding.itemInteract = itemInteract
        return o
    }

}
