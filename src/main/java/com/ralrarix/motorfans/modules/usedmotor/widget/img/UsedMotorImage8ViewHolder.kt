/*
 * Fills a four-image used-motor detail layout from one item. setData records the item, binds it as
 * vo, and passes image-list entries 0 to 3 in order to setAdjustImg for ivImg1 to ivImg4. It then
 * executes pending bindings.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage8Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

class UsedMotorImage8ViewHolder(private val binding: AppVhUsedMotorDetailImage8Binding)
    : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage8Binding>(binding) {

    /**
     * Replaced on every setData call; a null item leaves it null.
     */
    var mData: UsedMotorDetailImagesWidgetVO2? = null

    override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
        super.setData(data)
        mData = data

        binding.vo = data

        // With a null item the safe call yields a null string, which is still passed to
        // setAdjustImg; this first view alone uses true.
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1, true)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2, false)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3, false)
        ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(3), binding.ivImg4, false)

        // Without this flush, the vo change would be applied on the next frame instead of before
        // setData returns.
        binding.executePendingBindings()
    }
}
