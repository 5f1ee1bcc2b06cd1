/*
 * Gson-mapped circle entry for an article brief: display fields stay nullable strings, while
 * shortTopicId is read through IntegerTypeAdapter into an Int.
 */
package com.ralrarix.motorfans.api.forum.essay.bean.articlebrief

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

class CircleListBean {
    @SerializedName("img")
    val img: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("shortType")
    val shortType: String? = null

    /**
     * If the JSON has no shortTopicId, the value set by the initializer, 0, remains.
     */
    @SerializedName("shortTopicId")
    @JsonAdapter(IntegerTypeAdapter::class)
    val shortTopicId: Int = 0

    @SerializedName("topicUGCType")
    val topicUGCType: String? = null

    @SerializedName("topicUrl")
    val topicUrl: String? = null
}
