/*
 * Shows a RentalRecTitleVO2 through data binding: setData stores the item, writes the holder and
 * item into the binding, and evaluates it right away. getReactiveDataIfExist returns the stored
 * item. onPropertyChanged does nothing, so the row changes only when setData runs again.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalRecTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RentalRecTitleViewHolder(private val binding: AppVhRentalRecTitleBinding)
    : DataBindingViewHolder<RentalRecTitleVO2, AppVhRentalRecTitleBinding>(binding)
        , IReactiveViewHolder<RentalRecTitleVO2> {
    /**
     * Null until the first setData call and whenever null is bound.
     */
    var mData: RentalRecTitleVO2? = null


    override fun setData(data: RentalRecTitleVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RentalRecTitleVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: RentalRecTitleVO2, propertyId: Int) {

    }
}
