/*
 * Binds a CarPortBottomSectionVO2 to its layout only through the vo binding variable and keeps the
 * last item in mData.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarPortBottomSectionBinding

class CarPortBottomSectionViewHolder(private val binding : AppVhCarPortBottomSectionBinding):
        DataBindingViewHolder<CarPortBottomSectionVO2,AppVhCarPortBottomSectionBinding>(binding) {
    var mData : CarPortBottomSectionVO2? = null
    override fun setData(data: CarPortBottomSectionVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
    }

}
