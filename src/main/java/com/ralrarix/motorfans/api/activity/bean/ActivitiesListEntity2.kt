/*
 * Holds an activity list response parsed by Gson: a total count, the items, and "dataCategory"
 * mapped to type via IntegerTypeAdapter, defaulting to 0.
 */
package com.ralrarix.motorfans.api.activity.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl

class ActivitiesListEntity2 (
    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("listData")
    val listData: List<AgencyActivityVO2Impl>? = null,

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("dataCategory")
    val type: Int? = 0
)
