/*
 * Binds a brand ranking row and sets its rank from the list position before choosing the medal
 * image.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandRankViewItemBinding

class BrandRankViewItemViewHolder(val binding: AppVhBrandRankViewItemBinding) :
    DataBindingViewHolder<BrandRankViewItemVO2, AppVhBrandRankViewItemBinding>(binding) {

    var mData: BrandRankViewItemVO2? = null

    override fun setData(vo: BrandRankViewItemVO2?) {
        super.setData(vo)
        this.mData = vo
        binding.vo = vo
        this.mData?.let {
            // Overwrites the data's rank on every bind, so a row that moves gets a different
            // drawable from topRankingIV.
            it.rank = absoluteAdapterPosition
            binding.vTopThreeIV.setImageResource(it.topRankingIV)
        }
    }
}
