/*
 * Binds a used-motor images item to a single-image layout. setData stores the item, sets it as the
 * binding's vo, and hands strListImg entry 0 to setAdjustImg for ivOne, without the boolean
 * argument that other holders pass.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage1Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage1ViewHolder(private val binding: AppVhUsedMotorDetailImage1Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage1Binding>(binding) {

    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivOne)
    }

}
