/*
 * Builds car-identification row holders. It inflates the row layout with the tracker's inflater,
 * without attaching it to the parent, and wraps it in CarIdentifyItemVH. The creator's
 * itemInteract, which may be null, is shared by every row it creates.
 */
package com.ralrarix.motorfans.mine.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarIdentifyItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarIdentifyItemVHCreator(
        val itemInteract: CarIdentifyItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarIdentifyItemVO2, AppVhCarIdentifyItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarIdentifyItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_car_identify_item,
                parent,
                false
        )
        val vh = CarIdentifyItemVH(binding)
        // The holder is set on the binding now, and setData sets it again on each bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
