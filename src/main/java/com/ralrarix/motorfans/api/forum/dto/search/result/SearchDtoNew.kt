/*
 * Keeps a search result's "jsonObject" payload as an unparsed JsonElement beside its "contentType"
 * string; either is null when absent.
 */
package com.ralrarix.motorfans.api.forum.dto.search.result

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SearchDtoNew(
    @SerializedName("jsonObject") val searchResultDto: JsonElement? = null,
    @SerializedName("contentType") val contentType: String? = null
)
