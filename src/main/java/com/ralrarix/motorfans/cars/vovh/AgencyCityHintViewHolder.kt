/*
 * Binds an AgencyCityHintVO2 to its layout: it stores the row, puts the holder and the row into
 * the binding, then sets the recommendation text from the city name.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyCityHintBinding
import com.ralrarix.motorfans.util.Transformation

class AgencyCityHintViewHolder(private val binding: AppVhAgencyCityHintBinding) :
    DataBindingViewHolder<AgencyCityHintVO2, AppVhAgencyCityHintBinding>(binding) {

    var mData: AgencyCityHintVO2? = null

    override fun setData(vo: AgencyCityHintVO2?) {
        super.setData(vo)
        this.mData = vo
        binding.vh = this
        binding.vo = vo
        // Runs the pending layout bindings now, so they apply before the manual text below is set
        // and cannot run later over it.
        binding.executePendingBindings()
        this.mData?.let {
            binding.tvRecommendOther.text = context.getString(
                R.string.car_agency_recommend_other, Transformation.cityShow(it.cityName, 7)
            )
        }
    }
}
