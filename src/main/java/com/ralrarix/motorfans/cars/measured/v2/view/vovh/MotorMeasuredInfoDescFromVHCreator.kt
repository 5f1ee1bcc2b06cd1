/*
 * Builds the view holders for the MotorMeasuredInfoDescFromVO2 rows by inflating their layout
 * through data binding and wrapping the binding in a MotorMeasuredInfoDescFromViewHolder.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorMeasuredInfoDescFromBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型实测数据-数据来源 VHCreator
 */
class MotorMeasuredInfoDescFromVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorMeasuredInfoDescFromVO2, AppVhMotorMeasuredInfoDescFromBinding> {
        // The parent is passed only for its layout params; attachToRoot false leaves adding the
        // row to the RecyclerView.
        val binding: AppVhMotorMeasuredInfoDescFromBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_measured_info_desc_from,
                parent,
                false
        )
        // No vh variable is set on this layout here; the holder gets only the binding.
        return MotorMeasuredInfoDescFromViewHolder(binding)
    }
}
