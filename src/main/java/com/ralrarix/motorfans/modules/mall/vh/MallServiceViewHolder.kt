/*
 * Displays a MallServiceVO2 through AppVhMallServiceBinding and serves as its reactive view
 * holder. The creator already sets binding.vh once; setData sets it again together with the row,
 * keeps the row in mData for getReactiveDataIfExist, and flushes the binding immediately.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallServiceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MallServiceViewHolder(private val binding: AppVhMallServiceBinding)
    : DataBindingViewHolder<MallServiceVO2, AppVhMallServiceBinding>(binding),
        IReactiveViewHolder<MallServiceVO2> {
    var mData: MallServiceVO2? = null
    override fun onPropertyChanged(observable: Observable?,
                                   data: MallServiceVO2,
                                   propertyId: Int) {

    }

    override fun setData(data: MallServiceVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

    /**
     * Returns null until setData has run, and again after setData(null).
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MallServiceVO2>? {
        return mData
    }
}
