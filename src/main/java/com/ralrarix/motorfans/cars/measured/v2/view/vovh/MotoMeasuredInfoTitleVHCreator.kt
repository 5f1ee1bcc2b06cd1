/*
 * Inflates the measured-data title row and wraps it in a MotoMeasuredInfoTitleViewHolder, which
 * receives only the binding.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型实测数据-主标题 VHCreator
 */
class MotoMeasuredInfoTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfoTitleVO, LayoutMotoMeasuredInfoTitleBinding> {
        // attachToParent is false since the RecyclerView attaches the row itself.
        val binding: LayoutMotoMeasuredInfoTitleBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_info_title,
                parent,
                false
        )
        return MotoMeasuredInfoTitleViewHolder(binding)
    }
}
