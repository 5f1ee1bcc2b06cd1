/*
 * Displays a CommentAnswerSuccessVO2 through its generated binding and gives the reactive adapter
 * access to the bound item. setData saves the item, sets the layout variables and executes the
 * bindings right away. getReactiveDataIfExist returns the saved item, which is null before the
 * first bind.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerSuccessBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CommentAnswerSuccessViewHolder(private val binding: AppVhCommentAnswerSuccessBinding) : DataBindingViewHolder<CommentAnswerSuccessVO2, AppVhCommentAnswerSuccessBinding>(binding), IReactiveViewHolder<CommentAnswerSuccessVO2> {

    var mData: CommentAnswerSuccessVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: CommentAnswerSuccessVO2, propertyId: Int) {

    }

    override fun setData(data: CommentAnswerSuccessVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Executing now rather than waiting for the next frame keeps a recycled row from briefly
        // showing stale data.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerSuccessVO2>? {
        return mData
    }
}
