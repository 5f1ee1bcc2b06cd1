/*
 * Gson model of one topic tag in forum search results.
 */
package com.ralrarix.motorfans.api.forum.dto.search.result

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

/**
 * Only tagId is read through IntegerTypeAdapter; tagNum uses Gson's default int parsing, and
 * absent fields stay null.
 */
data class TagList(
    /**
     * 话题标签Id
     */
    @SerializedName("tagId")
    @JsonAdapter(IntegerTypeAdapter::class)
    var tagId:Int?=null,

    /**
     * 话题标签名
     */
    @SerializedName("tagName")
    var tagName:String?=null,

    /**
     * 话题标签热度值
     */
    @SerializedName("tagNum")
    var tagNum:Int?=null
)
