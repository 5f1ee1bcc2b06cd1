/*
 * Builds the RecyclerView view holder for a used-motor detail row that shows four images.
 * createViewHolder inflates the row layout, gives all four image views a height cap based on the
 * feed content width, and creates a holder. On each bind, that holder records the item, sets it as
 * the binding's vo, sends image strings 0 to 3 to ImageWidthAndHeightManager in the order of the
 * views, and flushes the pending bindings. The holder and the optional interaction callback go
 * into the binding before the holder is returned.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.img

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage4Binding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2

import osp.leobert.android.pandora.rv.ViewHolderCreator

internal class UsedMotorImage4VHCreator(private val itemInteract: UsedMotorDetailImagesWidgetItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage4Binding> {

        // The row is inflated without attaching it, because the RecyclerView adds item views to
        // the parent itself.
        val binding: AppVhUsedMotorDetailImage4Binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.app_vh_used_motor_detail_image4,
                        parent,
                        false)

        // Multiplying before dividing keeps the cap exact for widths that divide by three. For
        // example, 1080 * 4 / 3 = 1440.
        binding.ivImg1.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3
        binding.ivImg2.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3
        binding.ivImg3.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3
        binding.ivImg4.maxHeight = ViewBindingJava.feedRvContentWidth() * 4 / 3

        val vh = object : DataBindingViewHolder<UsedMotorDetailImagesWidgetVO2, AppVhUsedMotorDetailImage4Binding>(binding) {
            // This keeps the item most recently passed to setData.
            var mData: UsedMotorDetailImagesWidgetVO2? = null
            override fun setData(data: UsedMotorDetailImagesWidgetVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                // Each of the four slots takes the string at its own index. If data is null, every
                // slot gets null.
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(0), binding.ivImg1)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(1), binding.ivImg2)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(2), binding.ivImg3)
                ImageWidthAndHeightManager.setAdjustImg(context, data?.strListImg(3), binding.ivImg4)

                // This flushes vo-driven bindings now, so the row shows the new item before it is
                // laid out.
                binding.executePendingBindings()
            }
        }
        // This makes the holder and the callback available to the layout's expressions.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
