/*
 * Gson model of one member entry that maps the server's snake_case keys, such as hoop_id, user_id
 * and apply_reason, onto camelCase properties. Create, join and update times each arrive twice,
 * once as a string and once as a separate integer field. Every property except userId is nullable
 * and defaults to null.
 */
package com.ralrarix.motorfans.api.zone.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.zone.ZoneUserType

/**
 * As a data class, equals and hashCode compare all seventeen properties; userId is a non-null Int
 * defaulting to 0 and is read through IntegerTypeAdapter, while type carries the ZoneUserType
 * annotation.
 */
data class EsMotorHoopMember(
    @SerializedName("speak_status")
    val speakStatus: Int? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("gender")
    val gender: Int? = null,
    @SerializedName("join_time_int")
    val joinTimeInt: Int? = null,
    @SerializedName("userNameForSearch")
    val userNameForSearch: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("type")
    @ZoneUserType
    val type: Int? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("join_time")
    val joinTime: String? = null,
    @SerializedName("hoop_id")
    val hoopId: Int? = null,
    @SerializedName("create_time_int")
    val createTimeInt: Int? = null,
    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("update_time_int")
    val updateTimeInt: Int? = null,
    @SerializedName("apply_reason")
    val applyReason: String? = null,
    @SerializedName("user_id")
    @JsonAdapter(IntegerTypeAdapter::class)
    val userId: Int = 0,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("status")
    val status: Int? = null
)
