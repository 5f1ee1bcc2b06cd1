/*
 * Inflates the wrapper row layout and builds a FilterSingleIdConditionViewHolder for it. The
 * creator passes itself into the holder, so option taps can reach itemInteract; itemInteract may
 * be null.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterSingleIdConditionWrapperBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FilterSingleIdConditionWrapperVHCreator(val itemInteract: FilterSingleIdConditionWrapperItemInteract?,val spanCnt:Int = 3) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterSingleIdConditionWrapperVO2, AppVhFilterSingleIdConditionWrapperBinding> {
        val binding: AppVhFilterSingleIdConditionWrapperBinding = DataBindingUtil
            .inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_filter_single_id_condition_wrapper,
                parent,
                false
            )
        // Sets the holder and the listener on the binding before any data arrives, so layout
        // expressions can use them from the first bind.
        return FilterSingleIdConditionViewHolder(binding,this).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
