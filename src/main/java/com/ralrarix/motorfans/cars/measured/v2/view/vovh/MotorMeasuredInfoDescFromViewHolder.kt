/*
 * Binds a MotorMeasuredInfoDescFromVO2 for display: setData keeps it in mData, sets it and this
 * holder as binding variables, and flushes the bindings at once, with no other view logic here.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorMeasuredInfoDescFromBinding

class MotorMeasuredInfoDescFromViewHolder(private val binding: AppVhMotorMeasuredInfoDescFromBinding) : DataBindingViewHolder<MotorMeasuredInfoDescFromVO2, AppVhMotorMeasuredInfoDescFromBinding>(binding) {

    var mData: MotorMeasuredInfoDescFromVO2? = null

    override fun setData(data: MotorMeasuredInfoDescFromVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }


}
