/*
 * Holds the count of new fans from the server, or null when it is absent.
 */
package com.ralrarix.motorfans.api.uic.bean

import com.google.gson.annotations.SerializedName

data class NewFanCounts(
    @SerializedName("newFansCnt")
    val newFansCnt: Int? = null,
)
