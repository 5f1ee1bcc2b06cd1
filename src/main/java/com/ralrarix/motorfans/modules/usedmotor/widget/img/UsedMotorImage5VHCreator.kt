/*
 * Builds the RecyclerView view holder for the five-image used-motor detail layout. Unlike the
 * other image creators, it sets no height cap on the image views. Each bind stores the item, sets
 * it as the binding's vo, and sends image strings 0 to 2 to ImageWidthAndHeightManager, passing an
 * extra boolean flag with each call. Pending bindings are then flushed, and the holder and
 * callback are placed in the binding once, when the holder is created.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage5Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

import osp.leobert.android.pandora.rv.ViewHolderCreator

internal class UsedMotorImage5VHCreator(private val itemInteract: UsedMotorDetailImagesWidgetItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage5Binding> {

        val binding: AppVhUsedMotorDetailImage5Binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.app_vh_used_motor_detail_image5,
                        parent,
                        false)

        val vh = object : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage5Binding>(binding) {
            var mData: UsedMotorDetailImagesWidgetVO2? = null
            override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                // Only the first image passes true in the flag argument. The second and third
                // images pass false.
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1,true)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2,false)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3,false)

                // This applies vo immediately instead of deferring it to the next frame.
                binding.executePendingBindings()
            }
        }
        // itemInteract may be null, and it is stored as is.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
