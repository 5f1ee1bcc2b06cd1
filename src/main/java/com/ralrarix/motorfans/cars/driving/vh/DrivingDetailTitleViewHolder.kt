/*
 * Binds a DrivingDetailTitleVO2 to its data-bound layout by handing the holder and the item to the
 * binding, so all view content comes from the layout expressions. It also answers the list
 * library's visitor calls with itself and its reactive-data requests with the last bound item.
 */
package com.ralrarix.motorfans.cars.driving.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingDetailTitleViewHolder(private val itemBinding: AppVhDrivingDetailTitleBinding) :
    DataBindingViewHolder<DrivingDetailTitleVO2, AppVhDrivingDetailTitleBinding>(itemBinding),
    IReactiveViewHolder<DrivingDetailTitleVO2> {

    var mData: DrivingDetailTitleVO2? = null

    /**
     * The item is stored before the binding is touched, so getReactiveDataIfExist already returns
     * it. executePendingBindings applies the new values at once rather than on a later frame.
     */
    override fun setData(data: DrivingDetailTitleVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingDetailTitleVO2>? {
        return mData
    }

    /**
     * Property changes are ignored, so a changed title shows only after setData runs again.
     */
    override fun onPropertyChanged(observable: Observable?, data: DrivingDetailTitleVO2, i: Int) {}
}
