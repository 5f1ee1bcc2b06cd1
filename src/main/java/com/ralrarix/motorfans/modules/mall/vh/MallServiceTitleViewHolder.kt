/*
 * Shows a MallServiceTitleVO2 row through the AppVhMallServiceTitleBinding layout and acts as its
 * reactive view holder. setData runs the base class first, keeps the row in mData, then pushes
 * both the holder and the row into the binding and flushes it at once.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallServiceTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MallServiceTitleViewHolder(private val binding: AppVhMallServiceTitleBinding)
    : DataBindingViewHolder<MallServiceTitleVO2, AppVhMallServiceTitleBinding>(binding),
        IReactiveViewHolder<MallServiceTitleVO2> {
    var mData: MallServiceTitleVO2? = null
    override fun onPropertyChanged(observable: Observable?,
                                   data: MallServiceTitleVO2,
                                   propertyId: Int) {

    }

    override fun setData(data: MallServiceTitleVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        // Applies the new vh and vo now instead of on the next frame, so a recycled holder does
        // not briefly show the previous row's title.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

    override fun getReactiveDataIfExist(): ReactiveData<out MallServiceTitleVO2>? {
        return mData
    }
}
