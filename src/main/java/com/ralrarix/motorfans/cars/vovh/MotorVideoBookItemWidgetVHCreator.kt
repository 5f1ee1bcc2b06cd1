/*
 * Builds view holders for the video book item widget. Each call inflates the data-binding layout,
 * then creates a holder that reads the interaction callback from this creator whenever an item is
 * clicked. It also gives the holder and the callback to the binding for use in layout expressions.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorVideoBookItemWidgetBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorVideoBookItemWidgetVHCreator(
        val itemInteract: MotorVideoBookItemWidgetItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorVideoBookItemWidgetVO2, AppVhMotorVideoBookItemWidgetBinding> {
        // With false as the last argument the view is not attached to parent. The parent only
        // supplies the layout parameters.
        val binding: AppVhMotorVideoBookItemWidgetBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.app_vh_motor_video_book_item_widget,
                        parent,
                        false
                )
        val vh = MotorVideoBookItemWidgetViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
