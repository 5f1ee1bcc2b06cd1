/*
 * Callback through which a tapped filter item hands back its FilterCondition.
 */
package com.zennerel.emotofine.refit.parts.filter

import com.zennerel.emotofine.refit.parts.bean.FilterCondition

interface PartsFilterConditionItemInteract {
    fun onItemClick(condition: FilterCondition)
}
