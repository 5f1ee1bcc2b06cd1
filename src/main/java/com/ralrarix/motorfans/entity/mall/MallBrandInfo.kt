/*
 * Gson-mapped brand record whose goods count arrives as a string and is read as an integer through
 * intGoodCount.
 */
package com.ralrarix.motorfans.entity.mall

import com.google.gson.annotations.SerializedName

data class MallBrandInfo(
        @SerializedName("id")           val brandId: String?,
        @SerializedName("brandName")    val brandName : String?,
        @SerializedName("icon")         val icon : String?,
        @SerializedName("introduce")    val introduce : String?,
        @SerializedName("goodsCount")   val goodsCount : String?) {

    /**
     * Null or non-numeric counts, such as "12a", yield 0 instead of throwing.
     */
    fun intGoodCount(): Int = goodsCount?.toIntOrNull() ?: 0
}
