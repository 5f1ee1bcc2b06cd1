/*
 * Holds one circle's statistics from a search result as read by Gson, each property bound to the
 * JSON key of the same name; IntegerTypeAdapter reads every integer field except momentNum, which
 * uses Gson's default int handling.
 */
package com.ralrarix.motorfans.api.forum.dto.search.result

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON leave their properties null.
 */
data class HoopStatisticsDetailDTO(
    @SerializedName("browseCnt")
    @JsonAdapter(IntegerTypeAdapter::class)
    var browseCnt: Int? = null,   //圈子热度
    @SerializedName("id")
    @JsonAdapter(IntegerTypeAdapter::class)
    var id: Int? = null,
    @SerializedName("joinStatus")
    @JsonAdapter(IntegerTypeAdapter::class)
    var joinStatus: Int? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("memberCnt")
    @JsonAdapter(IntegerTypeAdapter::class)
    var memberCnt: Int? = null,   //圈子成员数
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("momentNum")
    var momentNum: Int? = null    //动态数量
)
