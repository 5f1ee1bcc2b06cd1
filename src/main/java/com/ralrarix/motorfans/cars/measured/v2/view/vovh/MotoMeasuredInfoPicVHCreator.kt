/*
 * Builds the view holders for the MotoMeasuredInfoPicVO rows by inflating their layout through
 * data binding and wrapping the binding in a MotoMeasuredInfoPicViewHolder.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoPicBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型实测数据-图片 VHCreator
 */
class MotoMeasuredInfoPicVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfoPicVO, LayoutMotoMeasuredInfoPicBinding> {
        // The parent is passed only for its layout params; attachToRoot false leaves adding the
        // row to the RecyclerView.
        val binding: LayoutMotoMeasuredInfoPicBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_info_pic,
                parent,
                false
        )
        // No vh variable is set on this layout here; the holder gets only the binding.
        return MotoMeasuredInfoPicViewHolder(binding)
    }
}
