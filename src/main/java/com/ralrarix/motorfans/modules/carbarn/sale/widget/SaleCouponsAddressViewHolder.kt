/*
 * Binds one SaleCouponsAddressVO2 into its layout and offers it back as reactive data. setData
 * stores the item and runs the pending bindings at once. It then sets vSaleStock's visibility from
 * hasXH in code, after the binding pass, so this value replaces whatever the layout may have set.
 * The property-change handler is empty.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.View

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsAddressBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleCouponsAddressViewHolder(private val dataBinding: AppVhSaleCouponsAddressBinding) :
        DataBindingViewHolder<SaleCouponsAddressVO2, AppVhSaleCouponsAddressBinding>(dataBinding),
        IReactiveViewHolder<SaleCouponsAddressVO2> {
    var mData: SaleCouponsAddressVO2? = null

    override fun setData(vo: SaleCouponsAddressVO2?) {
        super.setData(vo)
        this.mData = vo
        dataBinding.vo = vo
        dataBinding.executePendingBindings()
        // This is true only when vo is non-null and hasXH is true, so setData(null) hides the
        // stock view.
        val run = run a@{
            return@a vo != null && vo.hasXH
        }
        // INVISIBLE rather than GONE keeps the view's space, so the row keeps the same layout
        // whether the stock view is shown or hidden.
        dataBinding.vSaleStock.visibility = if (run) View.VISIBLE else View.INVISIBLE
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponsAddressVO2>? = mData

    override fun onPropertyChanged(observable: Observable?, data: SaleCouponsAddressVO2, i: Int) {

    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
