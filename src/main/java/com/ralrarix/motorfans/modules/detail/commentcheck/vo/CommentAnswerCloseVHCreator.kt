/*
 * Supplies the list row for a CommentAnswerCloseVO2 item. createViewHolder inflates the
 * close-answer layout, wraps its binding in an anonymous reactive holder, and gives the layout the
 * creator's itemInteract, which every row this creator makes shares. After that, data reaches the
 * row only through setData, which stores the item and pushes it into the binding.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerCloseBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CommentAnswerCloseVHCreator constructor(val itemInteract: CommentAnswerCloseItemInteract? = null): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CommentAnswerCloseVO2, AppVhCommentAnswerCloseBinding> {
        // attachToParent is false because the list attaches the row view itself.
        val binding: AppVhCommentAnswerCloseBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_comment_answer_close,parent,false)
        val vh = object : DataBindingViewHolder<CommentAnswerCloseVO2, AppVhCommentAnswerCloseBinding>(binding),IReactiveViewHolder<CommentAnswerCloseVO2>{
            // Last item passed to setData, or null before the first call; getReactiveDataIfExist
            // hands back this value.
            var mData: CommentAnswerCloseVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerCloseVO2>? = mData
            override fun setData(data: CommentAnswerCloseVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Runs the bindings now instead of on the next frame, so a recycled row doesn't
                // briefly show its previous item.
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: CommentAnswerCloseVO2, propertyId: Int) {
               // NOOP
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
