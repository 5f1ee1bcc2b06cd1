/*
 * Inflates the comment-title row through LayoutInflaterWrapper without attaching it, since the
 * list adds holder views itself. It wraps the row in a DetailCommentTitleViewHolder. The holder
 * and the optional itemInteract are set on the binding, so the layout expressions can reach them.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailCommentTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DetailCommentTitleVHCreator(
        val itemInteract: DetailCommentTitleItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailCommentTitleVO2, AppVhDetailCommentTitleBinding> {
        val binding = DataBindingUtil.inflate<AppVhDetailCommentTitleBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_detail_comment_title
                , parent
                , false
        )

        val vh = DetailCommentTitleViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
