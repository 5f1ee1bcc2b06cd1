/*
 * Binds a ZoneIndexMineItem2VO2 into its data-binding layout, and keeps the VO in mData for code
 * that reads it later.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItem2Binding

class ZoneIndexMineItem2ViewHolder(private val viewBinding: AppVhZoneIndexMineItem2Binding) :
        DataBindingViewHolder<ZoneIndexMineItem2VO2, AppVhZoneIndexMineItem2Binding>(viewBinding) {

    var mData: ZoneIndexMineItem2VO2? = null
    override fun setData(d: ZoneIndexMineItem2VO2?) {
        super.setData(d)
        mData = d
        viewBinding.vo = d
        // Applies the new vo right away instead of on the next frame, so a recycled row never
        // draws the previous item's values.
        viewBinding.executePendingBindings()
    }
}
