/*
 * Holds one sale-detail info row. setData stores the item, binds it to the layout, flushes the
 * binding and then signals the nested image-item data set. The stored item is what
 * getReactiveDataIfExist reports, and accept lets a visitor dispatch on this holder type.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailInfoBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDetailInfoViewHolder(private val binding: AppVhSaleDetailInfoBinding):
        DataBindingViewHolder<SaleDetailInfoVO2,AppVhSaleDetailInfoBinding>(binding),
        IReactiveViewHolder<SaleDetailInfoVO2>
{
    var mData : SaleDetailInfoVO2? = null

    override fun setData(data: SaleDetailInfoVO2?)
    {
        super.setData(data)
        mData = data
        binding.vo = data
        // Flushes the bindings now, so the row shows the new item immediately instead of on the
        // next frame.
        binding.executePendingBindings()
        dataSet.notifyChanged()
    }

    override fun accept(visitor: IViewHolder.Visitor)
    {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailInfoVO2>?
    {
        return mData
    }

    override fun onPropertyChanged(
            observable: Observable?,
            data: SaleDetailInfoVO2,
            propertyType: Int)
    {
    }

    /**
     * Each holder creates its own Pandora real data set, typed to image items; every setData call
     * signals a change on it.
     */
    val dataSet =
            PandoraRealRvDataSet<SaleDetailInfoImgItemVO2.Impl>(Pandora.real())
}
