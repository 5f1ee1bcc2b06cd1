/*
 * Maps a hot-circle widget's JSON, its title, moduleId, count and circleList entries, onto Kotlin
 * properties by Gson field names.
 */
package com.ralrarix.motorfans.api.forum.bean.rc

import com.google.gson.annotations.SerializedName

/**
 * Every property and list element is nullable, so a missing or null JSON value is left as null.
 */
data class HotCircleWidgetBean(@field:SerializedName("count") val count: Int? = null,
                               @field:SerializedName("circleList") val circleList: List<CircleListItem?>? = null,
                               @field:SerializedName("title") val title: String? = null,
                               @field:SerializedName("moduleId") val moduleId: Int? = null)
