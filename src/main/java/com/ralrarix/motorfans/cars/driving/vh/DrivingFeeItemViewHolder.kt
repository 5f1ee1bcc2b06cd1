/*
 * Binds a DrivingFeeItemVO2 row purely through its data-bound layout: setData gives the binding
 * the holder and the item, then flushes it. The holder also answers visitor calls with itself and
 * reactive-data requests with the last bound item.
 */
package com.ralrarix.motorfans.cars.driving.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingFeeItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingFeeItemViewHolder(private val itemBinding: AppVhDrivingFeeItemBinding) :
    DataBindingViewHolder<DrivingFeeItemVO2, AppVhDrivingFeeItemBinding>(itemBinding),
    IReactiveViewHolder<DrivingFeeItemVO2> {

    var mData: DrivingFeeItemVO2? = null

    /**
     * The item is saved first so getReactiveDataIfExist can return it during the binding pass. The
     * flush makes the row show the new item at once rather than on the next frame.
     */
    override fun setData(data: DrivingFeeItemVO2?) {
        super.setData(data)
        this.mData = data

        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingFeeItemVO2>? {
        return mData
    }

    /**
     * Empty, so a changed item is not redrawn until setData runs again.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        data: DrivingFeeItemVO2,
        i: Int
    ) {

    }
}
