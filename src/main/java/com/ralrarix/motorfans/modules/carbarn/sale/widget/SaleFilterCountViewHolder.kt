/*
 * Binds a SaleFilterCountVO2 into its data binding layout. setData keeps the item, assigns it to
 * the layout's vo variable and flushes the binding at once. getReactiveDataIfExist exposes the
 * kept item, and accept dispatches to the visitor's overload for this holder type.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleFilterCountBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleFilterCountViewHolder(private val dataBinding: AppVhSaleFilterCountBinding) : DataBindingViewHolder<SaleFilterCountVO2, AppVhSaleFilterCountBinding>(dataBinding), IReactiveViewHolder<SaleFilterCountVO2> {

    var mData: SaleFilterCountVO2? = null

    override fun setData(data: SaleFilterCountVO2?) {
        super.setData(data)
        this.mData = data
        dataBinding.vo = data
        // Forces the binding to run now rather than on the next frame, so a recycled row never
        // briefly shows the previous item's count.
        dataBinding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleFilterCountVO2>? {
        // This stays null until setData is first called, and it becomes null again if setData
        // receives null.
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: SaleFilterCountVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
