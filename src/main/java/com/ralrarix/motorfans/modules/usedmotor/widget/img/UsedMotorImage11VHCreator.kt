/*
 * Creates holders for the image widget's image11 layout, which has three image slots. The inflated
 * binding is wrapped in a holder. Its setData stores the item, binds it as vo, loads one image per
 * slot and then applies the bindings immediately. The holder itself and the optional callback are
 * put on the binding right after creation, so the layout can call back through them.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage11Binding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UsedMotorImage11VHCreator(val itemInteract: UsedMotorDetailImagesWidgetItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage11Binding> {
        val binding: AppVhUsedMotorDetailImage11Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_used_motor_detail_image11, parent, false)
        val vh = object : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2
                , AppVhUsedMotorDetailImage11Binding>(binding) {
            var mData: UsedMotorDetailImagesWidgetVO2? = null
            override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Indices 0 to 2 map to ivImg1 to ivImg3; a null item sends null for every slot,
                // and only ivImg1 gets the true flag.
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1,true)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2,false)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3,false)
                // Runs pending binding work synchronously so the row does not show the previous
                // item's values for a frame.
                binding.executePendingBindings()
            }

        }
        // Set once per holder; rebinding changes only vo, not these.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
