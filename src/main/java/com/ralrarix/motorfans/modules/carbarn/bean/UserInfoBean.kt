/*
 * Gson model of a user's profile. Each property maps to the JSON key of the same name, and every
 * Int field is read through IntegerTypeAdapter rather than Gson's default number handling. String
 * fields and the certification list use Gson's own reflection.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

data class UserInfoBean(
        @SerializedName("auther") val auther: String,
        @SerializedName("autherid"
        ) @JsonAdapter(IntegerTypeAdapter::class)
        val autherid: Int,
        @SerializedName("autherimg") val autherimg: String,
        @SerializedName("blackStatus") val blackStatus: String,
        @SerializedName("brief") val brief: String,
        @SerializedName("certifyDesc") val certifyDesc: String,
        @SerializedName("certifyList") val certifyList: List<Certify>,
        @SerializedName("followType"
        ) @JsonAdapter(IntegerTypeAdapter::class)
        val followType: Int,
        @SerializedName("gender"
        ) @JsonAdapter(IntegerTypeAdapter::class)
        val gender: Int,
        @SerializedName("speakStatus"
        ) @JsonAdapter(IntegerTypeAdapter::class)
        val speakStatus: Int,
        @SerializedName("talkForbiddenAuthStatus"
        ) @JsonAdapter(IntegerTypeAdapter::class)
        val talkForbiddenAuthStatus: Int,
        @SerializedName("type"
        ) @JsonAdapter(IntegerTypeAdapter::class)
        val type: Int
        )
