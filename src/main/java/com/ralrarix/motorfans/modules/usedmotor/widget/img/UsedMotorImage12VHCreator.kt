/*
 * Supplies holders for the image widget's image12 layout, which has four image slots.
 * createViewHolder inflates the layout and builds a holder whose setData writes the item into the
 * binding's vo, loads the first four image entries into ivImg1 to ivImg4 and then executes pending
 * bindings. The binding also receives the holder and the item callback when created, and both stay
 * in place across rebinds.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage12Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UsedMotorImage12VHCreator(val itemInteract: UsedMotorDetailImagesWidgetItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage12Binding> {
        val binding: AppVhUsedMotorDetailImage12Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_used_motor_detail_image12, parent, false)
        val vh = object : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2
                , AppVhUsedMotorDetailImage12Binding>(binding) {
            var mData: UsedMotorDetailImagesWidgetVO2? = null
            override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Entry n of strListImg goes to the slot numbered n + 1. If data is null, every
                // call gets null. The first call is the only one passed true.
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1,true)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2,false)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3,false)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(3), binding.ivImg4,false)
                // Without this, the vo change would reach the views only on the next frame, after
                // the row had already been measured.
                binding.executePendingBindings()
            }

        }
        // Lets layout expressions reach the holder and the callback, which may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
