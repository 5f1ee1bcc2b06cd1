/*
 * Binds a CommentAnswerStartVO2 row and lets the reactive adapter reach it afterwards. Each
 * setData call replaces mData, reassigns both layout variables and applies them synchronously.
 * getReactiveDataIfExist simply returns mData, so it yields null until the holder has been bound
 * once.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerStartBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CommentAnswerStartViewHolder(private val binding: AppVhCommentAnswerStartBinding) : DataBindingViewHolder<CommentAnswerStartVO2, AppVhCommentAnswerStartBinding>(binding), IReactiveViewHolder<CommentAnswerStartVO2> {

    var mData: CommentAnswerStartVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: CommentAnswerStartVO2, propertyId: Int) {

    }

    override fun setData(data: CommentAnswerStartVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Synchronous binding avoids a frame where a reused row still shows old content.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerStartVO2>? {
        return mData
    }
}
