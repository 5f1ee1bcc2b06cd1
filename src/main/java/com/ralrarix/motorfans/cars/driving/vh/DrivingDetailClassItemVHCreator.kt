/*
 * Builds the view holder for one class row by inflating the row layout through data binding and
 * wrapping it in DrivingDetailClassItemViewHolder. It also puts the holder and the optional
 * interaction callback into the binding, so layout expressions can reach both.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailClassItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingDetailClassItemVHCreator constructor(
        val itemInteract: DrivingDetailClassItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingDetailClassItemVO2, AppVhDrivingDetailClassItemBinding> {
        val binding: AppVhDrivingDetailClassItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_driving_detail_class_item, parent, false)
        val vh = DrivingDetailClassItemViewHolder(binding)
        binding.vh = vh
        // itemInteract may be null, and the same instance goes to every holder this creator makes.
        binding.itemInteract = itemInteract
        return vh
    }
}
