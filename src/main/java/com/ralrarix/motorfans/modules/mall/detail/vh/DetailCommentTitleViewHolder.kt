/*
 * Holds a comment-title row. setData stores the item, points the binding at this holder and at the
 * item, and flushes the bindings at once. mData is what getReactiveDataIfExist reports, and it is
 * null until the first bind.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailCommentTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DetailCommentTitleViewHolder(
        private val binding: AppVhDetailCommentTitleBinding
) : DataBindingViewHolder<DetailCommentTitleVO2, AppVhDetailCommentTitleBinding>(binding),
        IReactiveViewHolder<DetailCommentTitleVO2> {

    override fun setData(data: DetailCommentTitleVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        // Flushing right away shows the new title before the recycled row is drawn.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DetailCommentTitleVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: DetailCommentTitleVO2, i: Int) {

    }

    var mData: DetailCommentTitleVO2? = null
}
