/*
 * Optional query filters for a brand's model list, copied into a request parameter map.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep

@Keep
data class BrandModelFilter(
    val onSale: String? = null,
    val energyType: String? = null,
    val labelId: String? = null
) {
    /**
     * Null or blank fields add nothing, so any existing key stays as it was.
     */
    fun appendTo(params: MutableMap<String, String>) {
        onSale?.takeIf { it.isNotBlank() }?.let { params["onSale"] = it }
        energyType?.takeIf { it.isNotBlank() }?.let { params["energyType"] = it }
        labelId?.takeIf { it.isNotBlank() }?.let { params["labelId"] = it }
    }
}
