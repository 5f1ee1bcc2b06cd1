/*
 * Gson-mapped driving service type with nullable id, title and description, all defaulting to
 * null; @Keep guards it from shrinking.
 */
package com.ralrarix.motorfans.rn.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DrivingServiceTypeVo(
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null
)
