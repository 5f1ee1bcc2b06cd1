/*
 * Holds one pick-address row. setData stores the item, assigns it to the binding's vo variable and
 * flushes the binding, so the row reflects the item at once. The stored item is returned from
 * getReactiveDataIfExist, and accept lets a visitor dispatch on this holder type.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailPickAddressBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDetailPickAddressViewHolder(
        private val binding: AppVhSaleDetailPickAddressBinding):
        DataBindingViewHolder<SaleDetailPickAddressVO2,
                AppVhSaleDetailPickAddressBinding>(binding),
        IReactiveViewHolder<SaleDetailPickAddressVO2>
{
    var mData:SaleDetailPickAddressVO2? = null

    override fun setData(data: SaleDetailPickAddressVO2?)
    {
        super.setData(data)
        // mData is what getReactiveDataIfExist reports, so it must stay in step with the bound
        // item; passing null clears both the stored item and the binding.
        mData = data
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor)
    {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailPickAddressVO2>?
    {
        return mData
    }

    override fun onPropertyChanged(
            observable: Observable?,
            data: SaleDetailPickAddressVO2,
            propertyType: Int)
    {
    }
}
