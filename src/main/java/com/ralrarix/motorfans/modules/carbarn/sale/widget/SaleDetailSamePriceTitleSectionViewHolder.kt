/*
 * Holds one same-price title section row. setData keeps the item, assigns it to the binding's vo
 * variable and executes pending bindings, so the title shows at once. The kept item is returned
 * from getReactiveDataIfExist, and accept lets a visitor dispatch on this holder type.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailSamePriceTitleSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDetailSamePriceTitleSectionViewHolder(
        private val binding: AppVhSaleDetailSamePriceTitleSectionBinding):
        DataBindingViewHolder<SaleDetailSamePriceTitleSectionVO2,
                AppVhSaleDetailSamePriceTitleSectionBinding>(binding),
        IReactiveViewHolder<SaleDetailSamePriceTitleSectionVO2>
{
    /**
     * mData is null until the first setData; getReactiveDataIfExist returns it as is, so callers
     * must handle null.
     */
    var mData:SaleDetailSamePriceTitleSectionVO2? = null

    override fun setData(data: SaleDetailSamePriceTitleSectionVO2?)
    {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor)
    {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailSamePriceTitleSectionVO2>?
    {
        return mData
    }

    override fun onPropertyChanged(
            observable: Observable?,
            data: SaleDetailSamePriceTitleSectionVO2,
            propertyType: Int)
    {
    }
}
