/*
 * Gson-mapped shop score holder: shopScore stays a string, while totalNums is read through
 * IntegerTypeAdapter into an Int.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

data class ShopScoreVO(

    @SerializedName("shopScore")
    val shopScore: String,

    @SerializedName("totalNums")
    @JsonAdapter(IntegerTypeAdapter::class)
    val totalNums: Int

)
