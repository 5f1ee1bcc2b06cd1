/*
 * Binds an SrMotorBrandVO2 to its layout through vo and sends taps on the container to
 * SrMotorBrandItemClickListener, which is given the creator and this holder.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrMotorBrandBinding

class SrMotorBrandViewHolder(
    private val binding: AppVhSrMotorBrandBinding,
    creator: SrMotorBrandVHCreator
) : DataBindingViewHolder<SrMotorBrandVO2, AppVhSrMotorBrandBinding>(binding) {


    /**
     * Registered once per holder, not per bind, so rebinding a recycled holder does not stack
     * listeners.
     */
    init {
        binding.rlContainer.setOnClickListener(SrMotorBrandItemClickListener(creator, this))
    }

    var mData: SrMotorBrandVO2? = null

    override fun setData(data: SrMotorBrandVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
    }
}
