/*
 * Makes the holder for a wrapper row that lists several classes. It inflates the wrapper layout
 * and passes itself into the new holder, so the nested item rows can send interactions through it.
 * It also gives the binding the holder and the optional interaction callback.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailClassWrapperBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingDetailClassWrapperVHCreator constructor(
        val itemInteract: DrivingDetailClassWrapperItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingDetailClassWrapperVO2, AppVhDrivingDetailClassWrapperBinding> {
        val binding: AppVhDrivingDetailClassWrapperBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_driving_detail_class_wrapper, parent, false)
        val vh = DrivingDetailClassWrapperViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
