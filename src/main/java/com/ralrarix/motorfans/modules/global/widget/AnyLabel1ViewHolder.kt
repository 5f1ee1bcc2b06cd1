/*
 * Binds a zone label VO to its layout: setData keeps the item in mData, sets it as the binding's
 * vo and runs pending bindings at once.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAnyLabelZoneBinding

/**
 * 用来给各区标签的
 *
 */
class AnyLabel1ViewHolder(binding: AppVhAnyLabelZoneBinding)
    : DataBindingViewHolder<AnyLabel1VO2, AppVhAnyLabelZoneBinding>(binding) {
    private val vhBinding: AppVhAnyLabelZoneBinding = binding
    var mData: AnyLabel1VO2? = null

    override fun setData(data: AnyLabel1VO2?) {
        super.setData(data)
        mData = data
        vhBinding.vo = data
        vhBinding.executePendingBindings()
    }

}
