/*
 * Describes one topic returned by a search within a zone, as Gson reads it from JSON, with numeric
 * keys routed through the project's integer adapter. Every constructor parameter has a default, so
 * Kotlin adds a no-argument constructor and keys missing from the JSON keep these defaults.
 */
package com.ralrarix.motorfans.api.zone.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

/**
 * Only status is mutable. Data-class equals and hashCode include it, so changing status on an
 * instance already stored in a hash-based set or map leaves that instance filed under its old
 * hash. id and status default to 0, not null.
 */
data class SearchedTopicsByZone(
        @SerializedName("shortType")
        val shortType: String? = null,
        @SerializedName("exactlyMatchTitle")
        val exactlyMatchTitle: String? = null,
        @SerializedName("sort")
        @JsonAdapter(IntegerTypeAdapter::class)
        val sort: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("type")
        @JsonAdapter(IntegerTypeAdapter::class)
        val type: Int? = null,
        @SerializedName("fans")
        @JsonAdapter(IntegerTypeAdapter::class)
        val fans: Int? = null,
        @SerializedName("view")
        @JsonAdapter(IntegerTypeAdapter::class)
        val view: Int? = null,
        @SerializedName("creatTime")
        @JsonAdapter(IntegerTypeAdapter::class)
        val creatTime: Int? = null,
        @SerializedName("recommendSort")
        @JsonAdapter(IntegerTypeAdapter::class)
        val recommendSort: Int? = null,
        @SerializedName("background")
        val background: String? = null,
        @SerializedName("logo")
        val logo: String? = null,
        @SerializedName("id")
        @JsonAdapter(IntegerTypeAdapter::class)
        val id: Int = 0,
        @SerializedName("status")
        @JsonAdapter(IntegerTypeAdapter::class)
        var status: Int = 0,
        @SerializedName("topicUGCType")
        val topicUGCType: String? = null,
        @SerializedName("topicUrl")
        val topicUrl: String? = null
)
