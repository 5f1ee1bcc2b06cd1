/*
 * Binds a MotorFeedBackVO2 to its data-binding layout and exposes the same object as the holder's
 * reactive data. setData keeps the item in mData, assigns it to the binding and runs
 * executePendingBindings, so the views update at once instead of on the next frame.
 * getReactiveDataIfExist then returns that item, or null before any setData.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorFeedBackBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorFeedBackViewHolder(
        private val dataBinding: AppVhMotorFeedBackBinding
) : DataBindingViewHolder<MotorFeedBackVO2, AppVhMotorFeedBackBinding>(dataBinding), IReactiveViewHolder<MotorFeedBackVO2> {
    var mData: MotorFeedBackVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: MotorFeedBackVO2, propertyId: Int) {

    }

    override fun setData(data: MotorFeedBackVO2?) {
        super.setData(data)
        mData = data
        this.dataBinding.vo = data
        this.dataBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotorFeedBackVO2>? {
        return mData
    }
}
