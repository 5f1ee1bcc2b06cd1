/*
 * Draws the trailing "more" cell of the media picker grid. On each bind, setData shows the video
 * icon when the item's typeSelected is 1 and the picture icon otherwise, and sends root clicks to
 * the creator's interact.onMoreMediaClick. The last bound item is kept for the reactive-holder
 * interface.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.mediaselector.R
import com.ralrarix.motorfans.mediaselector.databinding.ItemMediaSelectMoreBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MediaSelectMoreViewHolder(
    private val binding: ItemMediaSelectMoreBinding,
    private val creator: SelectMediaMoreVHCreator
) : DataBindingViewHolder<SelectMediaMoreVO, ItemMediaSelectMoreBinding>(binding),IReactiveViewHolder<SelectMediaMoreVO> {

    var mData: SelectMediaMoreVO? = null

    override fun setData(data: SelectMediaMoreVO?) {
        super.setData(data)
        mData = data
        // typeSelected 为 1 时显示视频图标
        val imgRes = if (data?.typeSelected == 1) R.drawable.ic_media_select_more_video
        else R.drawable.ic_media_select_more
        binding.ivPic.setImageResource(imgRes)
        // The handler is looked up through creator when a click happens, and the listener is set
        // again on every bind.
        binding.rlRoot.setOnClickListener { creator.interact.onMoreMediaClick() }
        // Runs the pending binding updates at once, so the row shows the new state in the same
        // bind call.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SelectMediaMoreVO>? {
        // Returns null until setData has run, and afterwards the last item passed in, which may
        // also be null.
        return mData
    }

    override fun onPropertyChanged(p0: Observable?, p1: SelectMediaMoreVO?, p2: Int) {

    }

}
