/*
 * Renders one answer option, a CommentAnswerItemVO2, through data binding and exposes it to the
 * reactive adapter. setData stores the option, fills the layout variables and executes pending
 * bindings immediately, so the state-driven getters are read at once. getReactiveDataIfExist
 * returns the stored option, or null before binding.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CommentAnswerItemViewHolder(private val binding: AppVhCommentAnswerItemBinding) : DataBindingViewHolder<CommentAnswerItemVO2, AppVhCommentAnswerItemBinding>(binding), IReactiveViewHolder<CommentAnswerItemVO2> {

    var mData: CommentAnswerItemVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: CommentAnswerItemVO2, propertyId: Int) {

    }

    override fun setData(data: CommentAnswerItemVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Flushing here makes the row reflect the option's current state before it is laid out.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerItemVO2>? {
        return mData
    }
}
