/*
 * Builds the view holder for a recommended-user row. It inflates the layout with a plain
 * LayoutInflater and creates a RecommendUserViewHolder that keeps this creator. It then sets vh
 * and itemInteract on the binding.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.home.BP_FollowUser
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendUserBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 推荐关注名人 vh 创建器
 *
 */
@BP_FollowUser
class RecommendUserVHCreator(val itemInteract: RecommendUserItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommendUserVO2, AppVhRecommendUserBinding> {
        val binding: AppVhRecommendUserBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                                                         R.layout.app_vh_recommend_user,
                                                                         parent,
                                                                         false)
        // The holder keeps this creator so each click listener it builds reads itemInteract from
        // here when clicked.
        val viewHolder = RecommendUserViewHolder(binding, this)

        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }

}
