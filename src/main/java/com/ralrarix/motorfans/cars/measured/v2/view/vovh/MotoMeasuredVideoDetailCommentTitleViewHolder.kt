/*
 * Renders a title VO into its data-binding layout and keeps the text in sync afterwards. setData
 * does the full bind and stores the VO in mData for the reactive-data lookup, while
 * onPropertyChanged only rewrites the title text when the VO reports a change. Unlike the creators
 * in this package, it receives a binding that is already inflated.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailCommentTitleBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredVideoDetailCommentTitleViewHolder constructor(private val binding: LayoutMotoMeasuredVideoDetailCommentTitleBinding) :
    DataBindingViewHolder<MotoMeasuredVideoDetailCommentTitleVO, LayoutMotoMeasuredVideoDetailCommentTitleBinding>(
        binding
    ), IReactiveViewHolder<MotoMeasuredVideoDetailCommentTitleVO> {
    override fun onPropertyChanged(
        observable: Observable?,
        vo: MotoMeasuredVideoDetailCommentTitleVO?,
        i: Int
    ) {
        // The fixed fallback text is used only when vo is null, since title itself is non-null.
        binding.tvTitle.text = vo?.title ?: "全部评论"
    }

    override fun setData(item: MotoMeasuredVideoDetailCommentTitleVO?) {
        super.setData(item)
        mData = item
        binding.tvTitle.text = item?.title ?: "全部评论"
        binding.vo = item
        binding.vh = this
        binding.executePendingBindings()
    }


    var mData: MotoMeasuredVideoDetailCommentTitleVO? = null
    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredVideoDetailCommentTitleVO>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


}
