/*
 * Binds a used-motor images item to a three-image layout. setData stores the item and makes it the
 * binding's vo. It then sends strListImg entries 0 to 2 to setAdjustImg for ivImg1 to ivImg3,
 * passing true only for the first.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage5Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage5ViewHolder(private val binding: AppVhUsedMotorDetailImage5Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage5Binding>(binding) {

    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        // The base class receives the item before it is stored here and bound as vo.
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
