/*
 * Builds the view holders for the MotoMeasuredInfoFooterVO rows: the footer layout is inflated
 * through data binding and its binding wrapped in a MotoMeasuredInfoFooterViewHolder.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoFooterVhBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MotoMeasuredInfoFooterVO rows (layout_moto_measured_info_footer_vh).
 */
class MotoMeasuredInfoFooterVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfoFooterVO, LayoutMotoMeasuredInfoFooterVhBinding> {
        // attachToRoot is false, so the parent only supplies the layout params and the
        // RecyclerView attaches the row itself.
        val viewBinding: LayoutMotoMeasuredInfoFooterVhBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_info_footer_vh, parent, false)
        val viewHolder = MotoMeasuredInfoFooterViewHolder(viewBinding)
        // Puts the holder into the layout's vh variable, so binding expressions in the footer can
        // call into it.
        viewBinding.vh = viewHolder
        return viewHolder
    }
}
