/*
 * Binds a used-motor images item to a three-image layout. The item is stored and set as the
 * binding's vo, and strListImg entries 0 to 2 go to setAdjustImg for ivImg1 to ivImg3 without a
 * boolean argument. Pending bindings are executed afterwards.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage3Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage3ViewHolder(private val binding: AppVhUsedMotorDetailImage3Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage3Binding>(binding) {

    /**
     * Last item given to setData. It is null until bound and is only assigned here.
     */
    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3)
        binding.executePendingBindings()
    }

}
