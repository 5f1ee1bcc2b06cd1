/*
 * Wraps the ZoneInfo list that Gson reads from hoopVOList, defaulting to null.
 */
package com.ralrarix.motorfans.api.forum.bean.zone

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ZoneList(
    @SerializedName("hoopVOList") val hoopVOList : List<ZoneInfo>? = null

)
