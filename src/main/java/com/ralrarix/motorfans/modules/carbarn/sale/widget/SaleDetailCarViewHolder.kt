/*
 * Binds a car item to its list row through data binding alone, with no view code of its own. The
 * stored item is returned as reactive data, while property change callbacks are empty.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailCarBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDetailCarViewHolder(private val dataBinding: AppVhSaleDetailCarBinding)
    : DataBindingViewHolder<SaleDetailCarVO2,AppVhSaleDetailCarBinding>(dataBinding),
    IReactiveViewHolder<SaleDetailCarVO2> {
    var mData: SaleDetailCarVO2? = null

    /**
     * Left empty, so only a new setData call refreshes this row.
     */
    override fun onPropertyChanged(sender: Observable?, data: SaleDetailCarVO2, propertyId: Int) {

    }

    /**
     * Stores the item, sets it as the layout's vo and flushes bindings at once. Null clears vo.
     */
    override fun setData(data: SaleDetailCarVO2?) {
        super.setData(data)
        mData = data
        dataBinding.vo = data
        dataBinding. executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailCarVO2>? {
        return mData
    }
}
