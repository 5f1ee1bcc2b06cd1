/*
 * Creates the holders for error rows. It inflates app_vh_comment_answer_error, wraps the binding
 * in a CommentAnswerErrorViewHolder and fills the binding's variables before handing the holder
 * back.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerErrorBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CommentAnswerErrorVHCreator(val itemInteract: CommentAnswerErrorItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CommentAnswerErrorVO2, AppVhCommentAnswerErrorBinding> {
        // attachToParent is false because the list adds the row to the parent itself.
        val binding: AppVhCommentAnswerErrorBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_comment_answer_error, parent, false)
        val vh = CommentAnswerErrorViewHolder(binding = binding)
        binding.vh = vh
        // Every holder built by this creator gets the same itemInteract, which may be null.
        binding.itemInteract = itemInteract
        return vh
    }

}
