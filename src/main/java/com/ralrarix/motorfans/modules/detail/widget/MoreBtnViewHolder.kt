/*
 * Binds a MoreBtnVO2 to its data-binding layout and serves as the reactive holder the item reports
 * to. setData stores the item, puts the holder and item on the binding, and flushes the bindings
 * at once. getReactiveDataIfExist returns the last item set, and property-change notices are
 * accepted but cause no update.
 */
package com.ralrarix.motorfans.modules.detail.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMoreBtnBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MoreBtnViewHolder(private val vhBinding: AppVhMoreBtnBinding) :
    DataBindingViewHolder<MoreBtnVO2, AppVhMoreBtnBinding>(vhBinding), IReactiveViewHolder<MoreBtnVO2> {
    var mData: MoreBtnVO2? = null

    override fun setData(vo: MoreBtnVO2?) {
        super.setData(vo)
        this.mData = vo

        vhBinding.vh = this
        vhBinding.vo=vo

        // Applies the new values synchronously instead of on the next frame.
        vhBinding.executePendingBindings()

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(observable: Observable?, vo: MoreBtnVO2, propertyId: Int) {
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MoreBtnVO2>? {
        return mData
    }
}
