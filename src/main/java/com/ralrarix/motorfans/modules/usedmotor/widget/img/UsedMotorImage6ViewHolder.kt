/*
 * Binds one used-motor detail image item to a layout with four image views. The item is stored and
 * set as the binding's vo, then image-list entries 0 to 3 each go to setAdjustImg for their view,
 * and the bindings are flushed.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage6Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage6ViewHolder(private val binding: AppVhUsedMotorDetailImage6Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage6Binding>(binding) {

    /**
     * Holds the item from the latest setData call; it stays null until the first bind and again
     * after a null bind.
     */
    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        mData = data

        binding.vo = data

        // Only this first view passes true; a null item still reaches setAdjustImg, with a null
        // image string.
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1, true)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2, false)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3, false)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(3), binding.ivImg4, false)

        // Applies the vo change immediately rather than on the next frame, so a recycled row
        // already shows this item when setData returns.
        binding.executePendingBindings()
    }
}
