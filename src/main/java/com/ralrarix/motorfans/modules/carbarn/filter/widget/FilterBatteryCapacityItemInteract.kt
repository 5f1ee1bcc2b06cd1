/*
 * Defines the callback that reports a battery capacity range together with a flag saying whether
 * it was selected.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

interface FilterBatteryCapacityItemInteract {
    fun onSelect(select: Boolean, selectRange: RangeCondition)
}
