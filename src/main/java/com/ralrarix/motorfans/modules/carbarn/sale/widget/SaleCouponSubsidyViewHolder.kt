/*
 * Binds one SaleCouponSubsidyVO2 into its data-binding layout and offers it back as reactive data.
 * setData stores the item in mData and on the binding, then runs the pending bindings immediately,
 * so the row shows current prices before it is drawn. The property-change handler is empty, so
 * values change only through another setData.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponSubsidyBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleCouponSubsidyViewHolder(private val dataBinding: AppVhSaleCouponSubsidyBinding) :
        DataBindingViewHolder<SaleCouponSubsidyVO2, AppVhSaleCouponSubsidyBinding>(dataBinding),
        IReactiveViewHolder<SaleCouponSubsidyVO2> {
    var mData: SaleCouponSubsidyVO2? = null

    override fun setData(vo: SaleCouponSubsidyVO2?) {
        super.setData(vo)
        this.mData = vo
        dataBinding.vo = vo

        dataBinding.executePendingBindings()
    }

    /**
     * Returns the last item given to setData, or null before the first call or after
     * setData(null).
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponSubsidyVO2>? = mData

    override fun onPropertyChanged(observable: Observable?, data: SaleCouponSubsidyVO2, i: Int) {

    }


    /**
     * Double dispatch lets the visitor choose its overload for this holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
