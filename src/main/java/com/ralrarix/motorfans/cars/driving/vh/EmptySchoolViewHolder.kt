/*
 * Holds one empty-school row: setData stores the data, sets the binding's vh and vo variables and
 * runs pending bindings at once. Unlike the other holders here, it adds no click listener and no
 * reactive support.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEmptySchoolBinding

class EmptySchoolViewHolder(binding: AppVhEmptySchoolBinding)
    : DataBindingViewHolder<EmptySchoolVO2, AppVhEmptySchoolBinding>(binding) {

    var mData: EmptySchoolVO2? = null
    private val viewBinding: AppVhEmptySchoolBinding = binding

    override fun setData(odata: EmptySchoolVO2?) {
        super.setData(odata)
        this.mData = odata
        viewBinding?.vh = this
        viewBinding?.vo = odata
        viewBinding?.executePendingBindings()
    }
}
