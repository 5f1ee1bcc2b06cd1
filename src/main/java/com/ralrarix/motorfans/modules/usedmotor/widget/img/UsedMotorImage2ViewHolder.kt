/*
 * Binds a used-motor images item to a two-image layout. setData stores the item and makes it the
 * binding's vo. It then gives strListImg entries 0 and 1 to ivImg1 and ivImg2 through
 * setAdjustImg, without a boolean argument.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage2Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage2ViewHolder(private val binding: AppVhUsedMotorDetailImage2Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage2Binding>(binding) {

    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // Each index must match its view: entry 0 feeds ivImg1 and entry 1 feeds ivImg2.
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2)
    }

}
