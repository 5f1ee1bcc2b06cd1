/*
 * Builds SearchHistoryViewHolder instances from app_vh_search_history, inflated with the plain
 * LayoutInflater and not attached to the parent. This creator is the only place in this code that
 * sets the binding's vh, because the holder's setData writes only vo. It also fixes itemInteract
 * here for every row it makes.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchHistoryBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SearchHistoryVHCreator(val itemInteract: SearchHistoryItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<SearchHistoryVO2,
            AppVhSearchHistoryBinding> {
        val binding = DataBindingUtil.inflate<AppVhSearchHistoryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_search_history,
                parent, false)
        val viewHolder = SearchHistoryViewHolder(binding)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
