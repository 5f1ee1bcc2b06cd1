/*
 * Builds data-bound view holders for the multi-id condition wrapper row. It inflates the row
 * layout and puts both the holder and the item callback into the binding. The creator also carries
 * a span count, 3 by default, which is read through getSpanCnt.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterMultiIdConditionWrapperBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FilterMultiIdConditionWrapperVHCreator(val itemInteract: FilterMultiIdConditionWrapperItemInteract?,
                                             private val spanCount: Int = 3) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterMultiIdConditionWrapperVO2, AppVhFilterMultiIdConditionWrapperBinding> {
        // attachToRoot is false because the recycler view attaches the row itself.
        val binding: AppVhFilterMultiIdConditionWrapperBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_filter_multi_id_condition_wrapper,
                parent, false)

        // The holder keeps a reference to this creator, which gives it access to getSpanCnt.
        val viewHolder = FilterMultiIdConditionWrapperVH(binding, this)

        binding.vh = viewHolder
        // This may be null, and then the binding gets no interaction callback.
        binding.itemInteract = itemInteract
        return viewHolder
    }

    fun getSpanCnt() = spanCount
}
