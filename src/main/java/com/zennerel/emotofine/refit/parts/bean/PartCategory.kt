/*
 * A part category with its id, display name and filter groups.
 */
package com.zennerel.emotofine.refit.parts.bean

import androidx.annotation.Keep

@Keep
data class PartCategory(val id: String, val name: String, val conditions: List<FilterCondition>)
