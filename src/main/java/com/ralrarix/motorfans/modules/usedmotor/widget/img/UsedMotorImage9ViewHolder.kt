/*
 * Binds one used-motor detail image item to a layout with three image views. The item is stored,
 * set as vo, and image-list entries 0 to 2 each go to setAdjustImg for their view before the
 * bindings are flushed.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage9Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage9ViewHolder(private val binding: AppVhUsedMotorDetailImage9Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage9Binding>(binding) {

    /**
     * Last item passed to setData, possibly null.
     */
    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        mData = data

        binding.vo = data

        // Only ivImg1 is given true; ivImg2 and ivImg3 below get false.
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1, true)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2, false)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3, false)

        // Runs the pending vo binding immediately so the views match this item when setData
        // returns.
        binding.executePendingBindings()
    }
}
