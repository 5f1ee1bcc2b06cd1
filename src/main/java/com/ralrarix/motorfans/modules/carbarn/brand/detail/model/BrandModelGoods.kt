/*
 * Gson-mapped goods entry with an id and a name; either is null when missing from the JSON.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrandModelGoods(
    @SerializedName("goodsId")
    val goodsId: String? = null,
    @SerializedName("goodsName")
    val goodsName: String? = null
)
