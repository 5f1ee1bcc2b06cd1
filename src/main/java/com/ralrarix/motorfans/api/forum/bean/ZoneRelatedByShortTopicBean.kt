/*
 * Holds one zone entry that Gson fills from the JSON keys name, logo, id, memberCnt, momentNum and
 * browseCnt. The four numeric fields are read through IntegerTypeAdapter rather than Gson's
 * default number handling.
 */
package com.ralrarix.motorfans.api.forum.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

data class ZoneRelatedByShortTopicBean(@field:SerializedName("name") val name: String? = null,
                                       @field:SerializedName("logo") val logo: String? = null,
                                       @field:JsonAdapter(IntegerTypeAdapter::class)
                                       @field:SerializedName("id") val id: Int = 0,
                                       @field:JsonAdapter(IntegerTypeAdapter::class)
                                       @field:SerializedName("memberCnt") val memberCnt: Int? = null,
                                       @field:JsonAdapter(IntegerTypeAdapter::class)
                                       @field:SerializedName("momentNum") val momentNum: Int? = null,
                                       @field:JsonAdapter(IntegerTypeAdapter::class)
                                       @field:SerializedName("browseCnt") val browseCnt: Int? = null)
