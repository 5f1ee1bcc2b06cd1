/*
 * Builds the RecyclerView view holder for a used-motor detail row that shows three images, in the
 * same way as the two-image creator. Each of the three image views gets the same height cap. On
 * every bind the holder stores the item, sets it as the binding's vo, passes image strings 0 to 2
 * to ImageWidthAndHeightManager, and then flushes the binding at once. The holder and the
 * interaction callback are placed in the binding one time, when the holder is created.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage3Binding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

import osp.leobert.android.pandora.rv.ViewHolderCreator

internal class UsedMotorImage3VHCreator(private val itemInteract: UsedMotorDetailImagesWidgetItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage3Binding> {

        val binding: AppVhUsedMotorDetailImage3Binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.app_vh_used_motor_detail_image3,
                        parent,
                        false)
        // Each cap is four thirds of the feed content width, so a width of 720 gives 960.
        binding.ivImg1.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3
        binding.ivImg2.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3
        binding.ivImg3.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3

        val vh = object : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage3Binding>(binding) {
            var mData: UsedMotorDetailImagesWidgetVO2? = null
            override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                // Index i of strListImg goes to ivImg(i + 1). With a null item, each call receives
                // null.
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3)

                // This applies the new vo during this call instead of on the next frame, so a
                // recycled row is not measured with the previous item's values.
                binding.executePendingBindings()

            }
        }
        // These are set once for each created holder, not on each bind. itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
