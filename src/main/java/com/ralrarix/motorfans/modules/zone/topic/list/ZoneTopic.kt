/*
 * Immutable topic list item in which every field, ids and counts included, is a nullable string.
 * Defaults are empty strings except `topicUGCType` and `topicUrl`, which default to null.
 */
package com.ralrarix.motorfans.modules.zone.topic.list

import androidx.annotation.Keep

@Keep
data class ZoneTopic(
        val id: String? = "",
        val shortType: String? = "",
        val fans: String? = "",
        val intro: String? = "",
        val logo: String? = "",
        val tagBackgroundColor: String? = "",
        val tagFontColor: String? = "",
        val tagName: String? = "",
        val title: String? = "",
        val view: String? = "",
        val topicUGCType : String? = null,
        val topicUrl : String? = null
)
