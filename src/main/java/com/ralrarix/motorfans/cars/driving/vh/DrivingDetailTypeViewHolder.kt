/*
 * Binds a DrivingDetailTypeVO2 to its layout, then sets two text views from spans that the item
 * builds itself. The holder also answers visitor calls with itself and reactive-data requests with
 * the last bound item, which is null until the first setData.
 */
package com.ralrarix.motorfans.cars.driving.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailTypeBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingDetailTypeViewHolder(private val itemBinding: AppVhDrivingDetailTypeBinding) :
    DataBindingViewHolder<DrivingDetailTypeVO2, AppVhDrivingDetailTypeBinding>(itemBinding),
    IReactiveViewHolder<DrivingDetailTypeVO2> {

    var mData: DrivingDetailTypeVO2? = null

    override fun setData(itemData: DrivingDetailTypeVO2?) {
        super.setData(itemData)
        this.mData = itemData

        itemBinding.vh = this
        itemBinding.vo = itemData

        // The bindings are flushed before the span texts are written, so those texts are applied
        // after the layout expressions have run.
        itemBinding.executePendingBindings()
        // A null item leaves both texts as the previous item set them.
        mData?.apply {
            itemBinding.vDtypeTV.text = spanDTypeStr()
            itemBinding.vFTypeTV.text = spanFTypeStr()
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingDetailTypeVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: DrivingDetailTypeVO2, i: Int) {

    }

}
