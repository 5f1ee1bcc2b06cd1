/*
 * Holds one circle list entry that Gson maps from the JSON keys named in each annotation; every
 * field is nullable, so a missing key leaves it null.
 */
package com.ralrarix.motorfans.api.forum.bean.rc

import com.google.gson.annotations.SerializedName

data class CircleListItem(
    @SerializedName("image") val image: String?=null,
    @SerializedName("viewCnt") val viewCnt: Int?=null,
    @SerializedName("id") val id: Int?=null,
    @SerializedName("title") val title: String?=null,
    @SerializedName("type") val type: String?=null,
    @SerializedName("topicUGCType") val topicUGCType: String?=null,
    @SerializedName("topicUrl") val topicUrl: String?=null
)
