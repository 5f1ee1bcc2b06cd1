/*
 * One filter group for a part category, with its own selectable options.
 */
package com.zennerel.emotofine.refit.parts.bean

import androidx.annotation.Keep

@Keep
data class FilterCondition(val key: String, val label: String, val options: List<FilterOption>)
