/*
 * Shows a CommentAnswerCloseVO2 row through data binding and reports it back to the reactive
 * adapter. setData records the item, fills both layout variables and flushes them at once.
 * getReactiveDataIfExist returns that recorded item, so it stays null until setData first runs.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerCloseBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CommentAnswerCloseViewHolder(private val binding: AppVhCommentAnswerCloseBinding) : DataBindingViewHolder<CommentAnswerCloseVO2, AppVhCommentAnswerCloseBinding>(binding), IReactiveViewHolder<CommentAnswerCloseVO2> {

    var mData: CommentAnswerCloseVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: CommentAnswerCloseVO2, propertyId: Int) {

    }

    override fun setData(data: CommentAnswerCloseVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Bindings are applied now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerCloseVO2>? {
        return mData
    }
}
