/*
 * Creates list-row holders for the image7 layout, which shows three images. The layout receives
 * the holder and the interaction callback once, when the holder is made. On each setData call the
 * item is bound as vo. strListImg indexes 0 to 2 then go to ImageWidthAndHeightManager, and the
 * pending bindings are applied immediately.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage7Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UsedMotorImage7VHCreator(val itemInteract: UsedMotorDetailImagesWidgetItemInteract?) : ViewHolderCreator() {

    /**
     * The run block returns its last expression, vh, so each call builds one binding and its
     * holder together.
     */
    override fun createViewHolder(parent: ViewGroup) = run {
        val binding = DataBindingUtil.inflate<AppVhUsedMotorDetailImage7Binding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_used_motor_detail_image7, parent, false)

        val vh = object : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage7Binding>(binding) {

            var mData: UsedMotorDetailImagesWidgetVO2? = null
            // With a null item, strListImg is not called and all three image views get null.
            override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // only the first image is flagged as the leading one
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1, true)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2, false)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3, false)
                // Evaluates the vo binding now rather than at the next frame, so a reused row
                // shows the new item at once.
                binding.executePendingBindings()
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        vh
    }
}
