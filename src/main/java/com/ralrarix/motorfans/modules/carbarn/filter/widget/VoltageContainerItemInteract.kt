/*
 * Single-method callback, usable as a lambda, reporting a range condition's selection change.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

fun interface VoltageContainerItemInteract {
    fun onSelect(select: Boolean, selectRange: RangeCondition)
}
