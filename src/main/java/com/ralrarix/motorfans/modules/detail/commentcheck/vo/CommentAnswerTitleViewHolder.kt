/*
 * Binds a CommentAnswerTitleVO2 to its layout and exposes it to the reactive adapter. setData
 * remembers the item, assigns both layout variables and flushes them synchronously.
 * getReactiveDataIfExist returns what setData last stored, or null if it was never called.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerTitleBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CommentAnswerTitleViewHolder(private val binding: AppVhCommentAnswerTitleBinding) : DataBindingViewHolder<CommentAnswerTitleVO2, AppVhCommentAnswerTitleBinding>(binding), IReactiveViewHolder<CommentAnswerTitleVO2> {

    var mData: CommentAnswerTitleVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: CommentAnswerTitleVO2, propertyId: Int) {

    }

    override fun setData(data: CommentAnswerTitleVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // An immediate flush means a reused title row updates before it is drawn.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerTitleVO2>? {
        return mData
    }
}
