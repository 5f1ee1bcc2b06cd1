/*
 * Creates the view holder for one car card in the nested list, inflating the card layout
 * unattached to its parent. The holder gets a width budget of the screen width less 14dp, which it
 * divides into card widths. The binding receives the holder and the optional click callback.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhCarportCompeteItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportCompeteItemVHCreator(
    val interact: CarportCompeteItemItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<CarportCompeteItemVO2, AppVhCarportCompeteItemBinding> {
        val binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_carport_compete_item,
            parent,
            false
        ) as AppVhCarportCompeteItemBinding
        // If dip2px(14f) gives 42px on a 1080px-wide screen, 1038px is passed on and each card
        // becomes 296px wide.
        val vh = CarportCompeteItemViewHolder(
            ScreenUtil.getScreenWidth(parent.context) - Utility.dip2px(14f),
            binding
        )

        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }
}
