/*
 * Presents a MoneyExChangeVO2 through AppVhMoneyExChangeBinding and acts as its reactive view
 * holder. The adapter drives it through setData, which runs the base implementation, stores the
 * row in mData, binds the holder and the row into the layout and flushes them; accept lets a
 * visitor act on this concrete holder type.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMoneyExChangeBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MoneyExChangeViewHolder(private val binding: AppVhMoneyExChangeBinding)
    : DataBindingViewHolder<MoneyExChangeVO2, AppVhMoneyExChangeBinding>(binding),
        IReactiveViewHolder<MoneyExChangeVO2> {
    var mData: MoneyExChangeVO2? = null
    override fun onPropertyChanged(observable: Observable?,
                                   data: MoneyExChangeVO2,
                                   propertyId: Int) {
    }

    override fun setData(data: MoneyExChangeVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Hands back whatever setData stored last, null included.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MoneyExChangeVO2>? = this.mData
}
