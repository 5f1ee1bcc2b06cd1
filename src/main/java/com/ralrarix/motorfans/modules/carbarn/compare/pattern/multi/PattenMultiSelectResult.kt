/*
 * Holds a result code and pattern JSON string; @Keep preserves it.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import androidx.annotation.Keep

@Keep
data class PattenMultiSelectResult(
    var resultCode: Int = 0,
    var resultPattenJsonStr: String = ""
)
