/*
 * Binds a MoneyExChangeSpaceVO2 row to AppVhMoneyExChangeSpaceBinding and exposes it as reactive
 * data. setData has to run before getReactiveDataIfExist returns anything: it calls the base
 * setData, records the row in mData, assigns the holder and the row to the binding and executes
 * pending bindings so the view updates at once.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMoneyExChangeSpaceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MoneyExChangeSpaceViewHolder(private val binding: AppVhMoneyExChangeSpaceBinding)
    : DataBindingViewHolder<MoneyExChangeSpaceVO2, AppVhMoneyExChangeSpaceBinding>(binding),
        IReactiveViewHolder<MoneyExChangeSpaceVO2> {

    /**
     * Null until the first setData; setData(null) clears it again.
     */
    var mData: MoneyExChangeSpaceVO2? = null

    override fun onPropertyChanged(observable: Observable?,
                                   data: MoneyExChangeSpaceVO2,
                                   propertyId: Int) {
        TODO("not implemented")
    }

    override fun setData(data: MoneyExChangeSpaceVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

    override fun getReactiveDataIfExist(): ReactiveData<out MoneyExChangeSpaceVO2>? {
        return mData
    }
}
