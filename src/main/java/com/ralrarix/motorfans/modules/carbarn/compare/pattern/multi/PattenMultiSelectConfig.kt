/*
 * Launch parameters that the result contract sends to the activity as JSON; unset fields default
 * to empty strings and a typeId of -1.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import androidx.annotation.Keep

@Keep
data class PattenMultiSelectConfig(
    var typeName: String = "",
    var typeId: Int = -1,
    var brandName: String = "",
    var isUM: String = "",
    var sourceType: String = "",
)
