/*
 * Data-binding holder for one sale filter condition. setData stores the item, sets it as the
 * binding's vo and flushes the binding at once. The reactive and visitor hooks let the pandora
 * adapter reach the holder and the item it currently shows.
 */
package com.ralrarix.motorfans.modules.carbarn.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleFilterConditionItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleFilterConditionItemVH(
    private val viewBinding: AppVhSaleFilterConditionItemBinding
) :
    DataBindingViewHolder<SaleFilterConditionItemVO2, AppVhSaleFilterConditionItemBinding>(
        viewBinding
    ), IReactiveViewHolder<SaleFilterConditionItemVO2> {

    var mData: SaleFilterConditionItemVO2? = null

    override fun onPropertyChanged(
        sender: Observable?,
        data: SaleFilterConditionItemVO2,
        propertyId: Int
    ) {
    }

    override fun setData(data: SaleFilterConditionItemVO2?) {
        super.setData(data)
        // Kept so getReactiveDataIfExist can hand the current item back to the adapter.
        mData = data

        viewBinding.vo=data

        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleFilterConditionItemVO2>? {
        // Returns null until the first setData call, and after that the item bound last.
        return mData
    }
}
