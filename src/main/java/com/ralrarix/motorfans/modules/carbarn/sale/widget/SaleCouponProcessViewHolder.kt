/*
 * Binds one SaleCouponProcessVO2 into its data-binding layout and offers that item back as
 * reactive data. setData stores the item in mData and on the binding, then runs the pending
 * bindings at once, so the views show the new values before the row is drawn. The property-change
 * handler is empty, so a row changes only through another setData.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponProcessBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleCouponProcessViewHolder constructor(private val dataBinding: AppVhSaleCouponProcessBinding) :
        DataBindingViewHolder<SaleCouponProcessVO2, AppVhSaleCouponProcessBinding>(dataBinding),
        IReactiveViewHolder<SaleCouponProcessVO2> {
    var mData: SaleCouponProcessVO2? = null

    override fun setData(vo: SaleCouponProcessVO2?) {
        super.setData(vo)
        this.mData = vo
        dataBinding.vo = vo

        dataBinding.executePendingBindings()
    }

    /**
     * Returns the last item given to setData. This is null before the first call or after
     * setData(null).
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponProcessVO2>? = mData

    override fun onPropertyChanged(observable: Observable?, data: SaleCouponProcessVO2, i: Int) {

    }


    /**
     * Double dispatch lets the visitor pick its overload for this concrete holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
