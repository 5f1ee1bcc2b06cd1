/*
 * Creates the holder for the image widget's single-image layout. Before the holder exists, the one
 * image view gets a height cap tied to the feed content width. setData then binds the item and
 * loads its first image entry into that view. The holder and the item callback are put on the
 * binding once at creation.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage1Binding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UsedMotorImage1VHCreator(val itemInteract: UsedMotorDetailImagesWidgetItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage1Binding> {
        val binding: AppVhUsedMotorDetailImage1Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_used_motor_detail_image1, parent, false)
        // Caps the image at a 3:4 width-to-height ratio of the feed content width, for example 900
        // px wide gives a 1200 px cap; it is set once per holder, not on each bind.
        binding.ivOne.maxHeight = (ViewBindingJava.feedRvContentWidth() * 4f / 3f).toInt()

        val vh = object : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2
                , AppVhUsedMotorDetailImage1Binding>(binding) {
            var mData: UsedMotorDetailImagesWidgetVO2? = null
            override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Uses the three-argument setAdjustImg, unlike the multi-image holders; with null
                // data it receives null.
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivOne)
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
