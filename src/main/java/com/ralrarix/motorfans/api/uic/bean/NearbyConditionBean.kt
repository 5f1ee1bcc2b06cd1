/*
 * Carries three nullable show conditions for new cars, activities and second-hand cars, each
 * parsed through IntegerTypeAdapter. A field missing from the JSON stays null.
 */
package com.ralrarix.motorfans.api.uic.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

class NearbyConditionBean(
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("newCarShowCondition")
        val newCarShowCondition: Int? = null,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("activityShowCondition")
        val activityShowCondition: Int? = null,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("secondHandCarShowCondition")
        val secondHandCarShowCondition: Int? = null,
)
