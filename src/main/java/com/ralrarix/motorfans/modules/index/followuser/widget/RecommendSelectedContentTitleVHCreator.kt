/*
 * Builds the view holder for the selected-content title row. It inflates the data-binding layout
 * through the tracker's inflater wrapper and wraps the binding in a
 * RecommendSelectedContentTitleViewHolder. It then sets the binding's vh and itemInteract
 * variables before returning.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendSelectedContentTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 推荐关注 精选内容 title vh 创建器
 *
 */
class RecommendSelectedContentTitleVHCreator(private val itemInteract: RecommendSelectedContentTitleItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommendSelectedContentTitleVO2, AppVhRecommendSelectedContentTitleBinding> {
        val binding: AppVhRecommendSelectedContentTitleBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                                                                                         R.layout.app_vh_recommend_selected_content_title,
                                                                                         parent,
                                                                                         false)
        val viewHolder = RecommendSelectedContentTitleViewHolder(binding)

        // setData sets vh again, but itemInteract is set only here, so every holder made by this
        // creator shares the same interact instance, which may be null.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }

}
