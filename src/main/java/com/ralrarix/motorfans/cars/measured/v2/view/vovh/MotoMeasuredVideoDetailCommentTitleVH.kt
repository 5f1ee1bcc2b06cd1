/*
 * Shows the title of the comment section and falls back to "全部评论" when the VO or its title is
 * null. setData and onPropertyChanged set the text the same way, so any notification from the VO
 * re-reads title whatever property id it carries. The VO is also given to the layout binding
 * together with the holder. This holder takes no creator and sets no click handling.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailCommentTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredVideoDetailCommentTitleVH(private val binding: LayoutMotoMeasuredVideoDetailCommentTitleBinding) :
        DataBindingViewHolder<MotoMeasuredVideoDetailCommentTitleVO, LayoutMotoMeasuredVideoDetailCommentTitleBinding>(binding)
        , IReactiveViewHolder<MotoMeasuredVideoDetailCommentTitleVO> {

    var mData: MotoMeasuredVideoDetailCommentTitleVO? = null


    /**
     * sender and propertyId are not used.
     */
    override fun onPropertyChanged(sender: Observable?, data: MotoMeasuredVideoDetailCommentTitleVO?, propertyId: Int) {
        binding.tvTitle.text = data?.title ?: "全部评论"
    }


    override fun setData(data: MotoMeasuredVideoDetailCommentTitleVO?) {
        super.setData(data)

        mData = data
        // The text is set directly here as well as handing the VO to the layout.
        binding.tvTitle.text = data?.title ?: "全部评论"
        binding.vo = data
        binding.vh = this
        binding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the item stored by setData, or null before any data is bound.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredVideoDetailCommentTitleVO>? {
        return mData
    }


}
