/*
 * Carries one agreement record as read-only values mapped from JSON by Gson, with its title,
 * content, identifiers and timestamps; createTime is a nullable Long defaulting to 0, while
 * updateTime is kept as a string.
 */
package com.ralrarix.motorfans.api.forum.bean

import com.google.gson.annotations.SerializedName

data class SplashAgreementBean(
    @SerializedName("content")
   val  content: String? = null,
    @SerializedName("createTime")
   val createTime: Long? = 0,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("operator")
    val operator: String? = null,
    @SerializedName("ossUserName")
   val  ossUserName: String? = null,
    @SerializedName("packageName")
    val packageName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null
)
