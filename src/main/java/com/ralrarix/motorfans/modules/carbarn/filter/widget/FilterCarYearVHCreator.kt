/*
 * Inflates the car-year filter layout and wraps it in a CarYearViewHolder. The creator passes
 * itself in, so the holder can reach itemInteract when an item is selected or the seek bar is
 * released. The holder and the interact object are also set as binding variables.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterCarYearBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FilterCarYearVHCreator(val itemInteract: FilterCarYearItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterCarYearVO2, AppVhFilterCarYearBinding> {
        val binding: AppVhFilterCarYearBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),

                R.layout.app_vh_filter_car_year, parent, false
        )
        // The holder keeps this creator, so every holder it creates shares the same itemInteract.
        val vh = CarYearViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
