/*
 * Inflates the tab-strip layout and wraps it in a MotoMeasuredInfoTabViewHolder. It passes itself
 * to the holder so the holder can reach itemInteract and report tab choices outward.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTabBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型实测数据-Tab VHCreator
 */
class MotoMeasuredInfoTabVHCreator(
        val itemInteract: MotoMeasuredInfoTabItemInteract
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfoTabVO, LayoutMotoMeasuredInfoTabBinding> {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val binding: LayoutMotoMeasuredInfoTabBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_info_tab,
                parent,
                false
        )
        return MotoMeasuredInfoTabViewHolder(binding, this)
    }
}
