/*
 * Holds one recommended circle decoded from JSON, with each property bound to the key named in its
 * SerializedName; every parameter defaults to null, so any key missing from the JSON leaves its
 * property null.
 */
package com.ralrarix.motorfans.api.forum

import com.google.gson.annotations.SerializedName

data class RecommendCircle(
        @SerializedName("img") val img: String? = null,
        @SerializedName("fansNum") val fansNum: Int? = null,
        @SerializedName("sortId") val sortId: String? = null,
        @SerializedName("viewcnt") val viewcnt: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("shortType") val shortType: Int? = null,
        @SerializedName("uniqueId") val id: String? = null,
        @SerializedName("shortTopicId") val shortTopicId: Int? = null,
        @SerializedName("topicUGCType") val topicUGCType: String? = null,
        @SerializedName("topicUrl") val topicUrl: String? = null
)
