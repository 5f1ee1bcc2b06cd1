/*
 * Holds a special activity's id, name and URL as nullable strings, which Gson maps from matching
 * JSON keys.
 */
package com.ralrarix.motorfans.modules.detail.bean

import com.google.gson.annotations.SerializedName

data class SpecialActivitySimple(
    @SerializedName("specialActId")
    val specialActId: String?,
    @SerializedName("specialActName")
    val specialActName: String?,
    @SerializedName("specialActUrl")
    val specialActUrl: String?
)
