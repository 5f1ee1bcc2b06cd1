/*
 * Binds a CommentAnswerErrorVO2 to its layout and makes the item available to the reactive
 * adapter. setData keeps the item in mData, assigns the layout variables and then forces binding.
 * getReactiveDataIfExist hands back mData, which is null before any setData call.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerErrorBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CommentAnswerErrorViewHolder(private val binding: AppVhCommentAnswerErrorBinding) : DataBindingViewHolder<CommentAnswerErrorVO2, AppVhCommentAnswerErrorBinding>(binding), IReactiveViewHolder<CommentAnswerErrorVO2> {

    var mData: CommentAnswerErrorVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: CommentAnswerErrorVO2, propertyId: Int) {

    }

    override fun setData(data: CommentAnswerErrorVO2?) {
        super.setData(data)
        // mData must be stored before binding so that getReactiveDataIfExist matches what the row
        // shows.
        mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerErrorVO2>? {
        return mData
    }
}
