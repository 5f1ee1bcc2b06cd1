/*
 * Binds a used-motor images item to a four-image layout through its own binding class. setData
 * stores the item, sets it as vo and sends strListImg entries 0 to 3 through setAdjustImg into
 * ivImg1 to ivImg4, with true for the first only. Pending bindings are flushed at the end.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage12Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage12ViewHolder(private val binding: AppVhUsedMotorDetailImage12Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage12Binding>(binding) {

    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // When data is null, the ?. call yields null without calling strListImg, so each
        // setAdjustImg call receives a null source rather than failing here.
        ImageWidthAndHeightManager.setAdjustImg(
                context, data?.strListImg(0), binding.ivImg1, true)
        ImageWidthAndHeightManager.setAdjustImg(
                context, data?.strListImg(1), binding.ivImg2, false)
        ImageWidthAndHeightManager.setAdjustImg(
                context, data?.strListImg(2), binding.ivImg3, false)
        ImageWidthAndHeightManager.setAdjustImg(
                context, data?.strListImg(3), binding.ivImg4, false)
        binding.executePendingBindings()
    }

}
