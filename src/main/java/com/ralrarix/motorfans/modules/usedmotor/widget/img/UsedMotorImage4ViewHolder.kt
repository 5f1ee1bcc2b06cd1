/*
 * Binds a used-motor images item to a four-image layout using the setAdjustImg form without a
 * boolean. setData stores the item, sets vo, fills ivImg1 to ivImg4 from strListImg entries 0 to
 * 3, and then runs executePendingBindings.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage4Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage4ViewHolder(private val binding: AppVhUsedMotorDetailImage4Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage4Binding>(binding) {

    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(3), binding.ivImg4)
        // Comes last so the vo expressions are evaluated within this bind instead of on the next
        // frame.
        binding.executePendingBindings()
    }

}
