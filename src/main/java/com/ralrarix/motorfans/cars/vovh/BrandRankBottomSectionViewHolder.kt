/*
 * Keeps the last bound BrandRankBottomSectionVO2 in mData; setData changes no views beyond what
 * the base class does.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandRankBottomSectionBinding

class BrandRankBottomSectionViewHolder(binding: AppVhBrandRankBottomSectionBinding) :
    DataBindingViewHolder<BrandRankBottomSectionVO2, AppVhBrandRankBottomSectionBinding>(binding) {

    var mData: BrandRankBottomSectionVO2? = null

    override fun setData(vo: BrandRankBottomSectionVO2?) {
        super.setData(vo)
        this.mData = vo
    }
}
