/*
 * Builds the RecyclerView view holder for a used-motor detail row that shows two images.
 * createViewHolder inflates the row layout, caps both image views' height, and creates a holder
 * whose setData puts the item into the binding as vo, then passes the first two image strings to
 * ImageWidthAndHeightManager. The holder and the optional interaction callback are written into
 * the binding before the holder is returned, so layout expressions can reach them.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage2Binding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

import osp.leobert.android.pandora.rv.ViewHolderCreator

internal class UsedMotorImage2VHCreator(private val itemInteract: UsedMotorDetailImagesWidgetItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage2Binding> {

        // attachToRoot is false because the RecyclerView attaches item views itself.
        val binding: AppVhUsedMotorDetailImage2Binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.app_vh_used_motor_detail_image2,
                    parent,
                    false)
        // The height cap is four thirds of the feed content width in integer math, so a width of
        // 1000 gives 4000 / 3 = 1333.
        binding.ivImg1.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3
        binding.ivImg2.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3

        val vh = object : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage2Binding>(binding) {
            var mData: UsedMotorDetailImagesWidgetVO2? = null
            override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                // With a null item the safe call passes null for both images.
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2)
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
