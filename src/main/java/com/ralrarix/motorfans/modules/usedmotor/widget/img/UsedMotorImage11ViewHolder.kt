/*
 * Binds a used-motor images item to a three-image layout. setData stores the item and sets it as
 * the binding's vo. It then passes strListImg entries 0, 1 and 2 to setAdjustImg for ivImg1 to
 * ivImg3, and only the first call passes true.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage11Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage11ViewHolder(private val binding: AppVhUsedMotorDetailImage11Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage11Binding>(binding) {

    /**
     * Holds the last bound item. It is null before any bind or after a null one, and it is only
     * assigned in this class.
     */
    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        ImageWidthAndHeightManager.setAdjustImg(
                context, data?.strListImg(0), binding.ivImg1, true)
        ImageWidthAndHeightManager.setAdjustImg(
                context, data?.strListImg(1), binding.ivImg2, false)
        ImageWidthAndHeightManager.setAdjustImg(
                context, data?.strListImg(2), binding.ivImg3, false)
        binding.executePendingBindings()
    }


}
