/*
 * Holds one sale-detail process row. setData records the item, binds it to the layout's vo
 * variable and flushes the binding immediately. The recorded item is what getReactiveDataIfExist
 * gives the list framework, and accept routes a visitor to this holder.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailProcessBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDetailProcessViewHolder(
        private val binding: AppVhSaleDetailProcessBinding)
    : DataBindingViewHolder<SaleDetailProcessVO2,AppVhSaleDetailProcessBinding>(binding),
    IReactiveViewHolder<SaleDetailProcessVO2>
{

    var mData : SaleDetailProcessVO2? = null

    override fun accept(v: IViewHolder.Visitor)
    {
        v.visit(this)
    }

    override fun onPropertyChanged(
            observable: Observable?,
            data: SaleDetailProcessVO2,
            propertyType: Int)
    {
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailProcessVO2>?
    {
        return mData
    }

    /**
     * Steps run in a fixed order: the base class first, then the stored item, the binding, and an
     * immediate flush.
     */
    override fun setData(data: SaleDetailProcessVO2?)
    {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.executePendingBindings()
    }
}
