/*
 * Holds one type entry parsed by Gson: typeId is read through IntegerTypeAdapter, and typeName is
 * taken from JSON as given.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

data class Type(@SerializedName("typeId")
                @JsonAdapter(IntegerTypeAdapter::class)
                val typeId: Int,

                @SerializedName("typeName") val typeName: String)
