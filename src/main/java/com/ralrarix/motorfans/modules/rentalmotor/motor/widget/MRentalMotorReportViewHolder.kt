/*
 * Binds an MRentalMotorReportVO2 to its data-binding layout, setting both the holder and the item
 * as binding variables. setData stores the item so getReactiveDataIfExist can return it, then
 * flushes the bindings immediately.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMRentalMotorReportBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MRentalMotorReportViewHolder(private val binding: AppVhMRentalMotorReportBinding) :
        DataBindingViewHolder<MRentalMotorReportVO2, AppVhMRentalMotorReportBinding>(binding), IReactiveViewHolder<MRentalMotorReportVO2> {


    var mData: MRentalMotorReportVO2? = null

    /**
     * Empty body: property changes on a bound item do not refresh this view until setData runs
     * again.
     */
    override fun onPropertyChanged(sender: Observable?, data: MRentalMotorReportVO2, propertyId: Int) {
    }

    override fun setData(data: MRentalMotorReportVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Applies vh and vo now rather than waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MRentalMotorReportVO2>? {
        return mData
    }
}
