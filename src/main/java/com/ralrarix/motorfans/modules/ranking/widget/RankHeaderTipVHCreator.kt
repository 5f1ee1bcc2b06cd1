/*
 * Inflates the rank header tip layout without attaching it to the parent and returns an anonymous
 * data-binding holder whose setData copies only the tip text into the binding.
 */
package com.ralrarix.motorfans.modules.ranking.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRankHeaderTipBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class RankHeaderTipVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RankHeaderTipVO2, AppVhRankHeaderTipBinding> {
        val binding: AppVhRankHeaderTipBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_rank_header_tip, parent, false)
        val vh = object : DataBindingViewHolder<RankHeaderTipVO2, AppVhRankHeaderTipBinding>(binding) {
            override fun setData(data: RankHeaderTipVO2?) {
                super.setData(data)
                // Null data sets the tip to null.
                binding.tip = data?.tip
                binding.executePendingBindings()
            }
        }
        // Gives the layout a reference to its own holder, so binding expressions can reach it.
        binding.vh = vh
        return vh
    }
}
