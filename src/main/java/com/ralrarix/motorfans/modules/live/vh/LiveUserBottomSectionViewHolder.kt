/*
 * Binds the bottom section of the live user list, which shows how many viewers are not logged in.
 * setData stores the item, gives the holder and the item to the data binding, and flushes it. It
 * then writes the count message by hand. getReactiveDataIfExist returns the last item bound.
 */
package com.ralrarix.motorfans.modules.live.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhLiveUserBottomSectionBinding
import com.ralrarix.motorfans.util.Transformation

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class LiveUserBottomSectionViewHolder(private val itemBinding: AppVhLiveUserBottomSectionBinding)
    : DataBindingViewHolder<LiveUserBottomSectionVO2, AppVhLiveUserBottomSectionBinding>(itemBinding),
        IReactiveViewHolder<LiveUserBottomSectionVO2> {

    var mData: LiveUserBottomSectionVO2? = null

    override fun setData(data: LiveUserBottomSectionVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data

        // Applies the pending binding values at once, before the text view below is set directly.
        itemBinding.executePendingBindings()

        // With null data this block is skipped, and the text view keeps what the previous item
        // left there.
        mData?.run {
            // A count of zero or less clears the text; a count of 3 builds the message around
            // Transformation.getWanCount(3).
            val s = if (this.unLoginCount > 0) "还有" + Transformation.getWanCount(this.unLoginCount) + "名未登录用户正在观看" else ""
            itemBinding.vUnLoginCountTV.text = s
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out LiveUserBottomSectionVO2>?
            = mData

    override fun onPropertyChanged(reactiveData: Observable?, data: LiveUserBottomSectionVO2,
                                   propertyId: Int) {

    }

}
