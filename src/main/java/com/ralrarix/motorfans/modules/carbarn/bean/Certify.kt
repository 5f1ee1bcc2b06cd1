/*
 * Holds one certification record that Gson reads from the JSON keys named in SerializedName.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

/**
 * count and status are parsed through IntegerTypeAdapter, while type stays a String. Because Gson
 * skips Kotlin's null checks, an absent key leaves null in these non-null fields.
 */
data class Certify(
        @SerializedName("brandName")
        val brandName: String,
        @SerializedName("certifyName")
        val certifyName: String,
        @SerializedName("count")
        @JsonAdapter(IntegerTypeAdapter::class )
        val count: Int,
        @SerializedName("goodsName")
        val goodsName: String,
        @SerializedName("imgUrl")
        val imgUrl: String,
        @SerializedName("status")
        @JsonAdapter(IntegerTypeAdapter::class )
        val status: Int,
        @SerializedName("type")
        val type: String
)
