package com.ralrarix.motorfans.modules.carbarn.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

/**
 * 「二手车」品牌维度统计
 */

data class SecondHandCarStatisticsBean(

        @SerializedName("brandId")
        @JsonAdapter(IntegerTypeAdapter::class)
        val brandId: Int,

        @SerializedName("brandLogo")
        val brandLogo: String,

        @SerializedName("brandName")
        val brandName: String,

        @SerializedName("count")
        @JsonAdapter(IntegerTypeAdapter::class)
        val count: Int,

        @SerializedName("maxPrice")
        @JsonAdapter(IntegerTypeAdapter::class)
        val maxPrice: Int,

        @SerializedName("minPrice")
        @JsonAdapter(IntegerTypeAdapter::class)
        val minPrice: Int

    )
