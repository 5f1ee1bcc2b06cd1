/*
 * Gson-mapped holder of two agency lists. isNullOrEmpty is true only when both lists are null or
 * empty.
 */
package com.ralrarix.motorfans.cars.vo

import com.google.gson.annotations.SerializedName

data class FavAgencyListEntity(@SerializedName("shopVOS") var shopVOS: List<Agency>? = null,
                               @SerializedName("notAuthShopVOS") var notAuthShopVOS: List<Agency>? = null) {
    fun isNullOrEmpty(): Boolean = (shopVOS == null || shopVOS!!.isEmpty()) && (notAuthShopVOS == null || notAuthShopVOS!!.isEmpty())
}
