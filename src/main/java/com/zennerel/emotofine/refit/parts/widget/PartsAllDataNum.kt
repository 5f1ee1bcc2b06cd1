/*
 * Pairs a count string with a part id, both defaulting to empty.
 */
package com.zennerel.emotofine.refit.parts.widget

import androidx.annotation.Keep

@Keep
data class PartsAllDataNum(val num: String? = "", val partId: String? = "")
