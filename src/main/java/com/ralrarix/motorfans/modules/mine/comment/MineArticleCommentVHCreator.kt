/*
 * Builds the view holder for a comment row. It inflates the layout through the tracking-aware
 * inflater and creates the holder through an overridable factory. It then puts both the holder and
 * the click handler into the binding, so layout expressions can reach them.
 */
package com.ralrarix.motorfans.modules.mine.comment

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMineArticleCommentBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

open class MineArticleCommentVHCreator(private val itemInteract: MineArticleCommentItemInteract?,
                                       parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {
    /**
     * Kept so that every holder this creator builds gets the same tracking context.
     */
    private val buryPointContext: BuryPointContextWrapper =parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineArticleCommentVO2, AppVhMineArticleCommentBinding> {
        val binding: AppVhMineArticleCommentBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mine_article_comment, parent, false)
        // Subclasses can override createVH to supply a different holder; it receives the same
        // interact that was passed to the constructor, which may be null.
        val vh = createVH(binding, itemInteract)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    open fun createVH(binding: AppVhMineArticleCommentBinding,
                      interact: MineArticleCommentItemInteract?)
            : MineArticleCommentViewHolder {
        return MineArticleCommentViewHolder(binding, interact, buryPointContext)
    }
}
