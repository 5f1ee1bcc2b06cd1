/*
 * Gson-mapped pair of a mobile string and an integer virtual value read through
 * IntegerTypeAdapter; both default to null.
 */
package com.ralrarix.motorfans.api.usedmotor.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

data class VirtualResult(
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("virtual")
    @JsonAdapter(IntegerTypeAdapter::class)
    val virtual: Int? = null
)
