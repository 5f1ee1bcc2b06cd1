/*
 * One choice in a filter group; selected is mutable, unlike label and value.
 */
package com.zennerel.emotofine.refit.parts.bean

import androidx.annotation.Keep

@Keep
data class FilterOption(val label: String, val value: String, var selected: Boolean)
