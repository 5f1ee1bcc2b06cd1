/*
 * Binds a drawer title item to its layout: setData keeps the item in mData and sets it as the
 * binding's vo, and getReactiveDataIfExist returns that same mData.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDrawerTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDrawerTitleViewHolder(private val viewBinding: AppVhSaleDrawerTitleBinding):
    DataBindingViewHolder<SaleDrawerTitleVO2, AppVhSaleDrawerTitleBinding>(viewBinding),
    IReactiveViewHolder<SaleDrawerTitleVO2> {

    var mData: SaleDrawerTitleVO2? = null

    override fun setData(data: SaleDrawerTitleVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vo = data
        // Applies the bindings immediately, so the row shows the new item before it is drawn
        // rather than on the next frame.
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDrawerTitleVO2>? = this.mData

    /**
     * Left empty: changes reach the view only through setData.
     */
    override fun onPropertyChanged(observable: Observable?, data: SaleDrawerTitleVO2, propertyId: Int) {

    }
}
