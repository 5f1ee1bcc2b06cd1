/*
 * Supplies the list row for a CommentAnswerItemVO2 entry, following the same pattern as the other
 * answer creators. At creation, the inflated binding gets the holder and the creator's optional
 * itemInteract once, and each setData call swaps in a new item. itemInteract is null when the
 * creator is built without one, and the layout then receives that null.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CommentAnswerItemVHCreator constructor(val itemInteract: CommentAnswerItemItemInteract? = null): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CommentAnswerItemVO2, AppVhCommentAnswerItemBinding> {
        val binding: AppVhCommentAnswerItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_comment_answer_item,parent,false)
        val vh = object : DataBindingViewHolder<CommentAnswerItemVO2, AppVhCommentAnswerItemBinding>(binding),IReactiveViewHolder<CommentAnswerItemVO2>{
            var mData: CommentAnswerItemVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerItemVO2>? = mData
            // Stores the item first so getReactiveDataIfExist reflects it, then sets vo and
            // flushes the binding; passing null leaves vo null in the layout.
            override fun setData(data: CommentAnswerItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Left empty, so property changes the item reports after binding do not refresh the
            // row; only a new setData call does.
            override fun onPropertyChanged(observable: Observable?, data: CommentAnswerItemVO2, propertyId: Int) {
               // NOOP
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
