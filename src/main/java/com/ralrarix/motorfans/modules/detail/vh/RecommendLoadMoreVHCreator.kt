/*
 * Creates load-more rows for the recommendation list by inflating their binding layout and wiring
 * it to a new RecommendLoadMoreViewHolder.
 */
package com.ralrarix.motorfans.modules.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendLoadMoreBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class RecommendLoadMoreVHCreator(private val itemInteract: RecommendLoadMoreItemInteract?):ViewHolderCreator(){


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommendLoadMoreVO2, AppVhRecommendLoadMoreBinding> {
        // The row is not attached to parent here, because the list attaches it.
        val binding:AppVhRecommendLoadMoreBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.app_vh_recommend_load_more,parent,false)
        val vh=RecommendLoadMoreViewHolder(binding)
        binding.vh=vh
        // Every row from this creator shares the same handler, which may be null.
        binding.itemInteract=itemInteract
       return  vh;
    }
}
