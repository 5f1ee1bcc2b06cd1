/*
 * Binds a used-motor detail image item to a three-view layout. The item is kept in mData and bound
 * as vo, then image-list entries 0 to 2 each go to setAdjustImg for ivImg1 to ivImg3, and pending
 * bindings are executed.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage7Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage7ViewHolder(private val binding: AppVhUsedMotorDetailImage7Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage7Binding>(binding) {

    /**
     * The most recently bound item, or null.
     */
    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        mData = data

        binding.vo = data

        // Unlike the two calls below, the first view gets true.
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1, true)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2, false)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3, false)

        // Forces the pending vo update to run now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
