/*
 * Inflates the battery capacity filter row with data binding and wraps it in a
 * FilterBatteryCapacityViewHolder. The binding gets both the holder and the optional interaction
 * callback, so layout expressions can reach them. The holder also keeps this creator so that it
 * can report chip and seek bar selections through itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterBatteryCapacityBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FilterBatteryCapacityVHCreator(
    val itemInteract: FilterBatteryCapacityItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterBatteryCapacityVO2, AppVhFilterBatteryCapacityBinding> {
        val root = DataBindingUtil.inflate<AppVhFilterBatteryCapacityBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_filter_battery_capacity, parent, false
        )
        val holder = FilterBatteryCapacityViewHolder(root, this)
        root.vh = holder
        root.itemInteract = itemInteract
        return holder
    }
}
