/*
 * Builds the view holders for the MotoMeasuredInfo2VO rows of a Pandora-driven list: it inflates
 * their layout through data binding and wraps the binding in a MotoMeasuredInfo2ViewHolder.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfo2Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MotoMeasuredInfo2VO rows (layout_moto_measured_info2).
 */
class MotoMeasuredInfo2VHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfo2VO, LayoutMotoMeasuredInfo2Binding> {
        // attachToRoot is false, so the parent only supplies the layout params and the
        // RecyclerView adds the row itself.
        val viewBinding: LayoutMotoMeasuredInfo2Binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_info2, parent, false)
        val viewHolder = MotoMeasuredInfo2ViewHolder(viewBinding)
        // Sets the layout's vh variable, so the layout's binding expressions can call into this
        // holder.
        viewBinding.vh = viewHolder
        return viewHolder
    }
}
