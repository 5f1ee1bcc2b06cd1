/*
 * Holds one recipient entry of a red packet as Gson reads it from JSON. Each property is bound to
 * its JSON key by @SerializedName, and the numeric ones are read through the project's
 * IntegerTypeAdapter or LongTypeAdapter.
 */
package com.ralrarix.motorfans.api.coins.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.GenderTag
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.global.LongTypeAdapter

/**
 * Every property is a val with a default, so Kotlin also generates a no-argument constructor. Note
 * that amount is kept as a String here, while RedPacketRecordEntity reads its amount as an Int.
 */
data class RedPacketAccessorEntity(
    @SerializedName(value = "amount") val amount: String? = null,
    @SerializedName(value = "createTime") @JsonAdapter(value = LongTypeAdapter::class) val createTime: Long = 0,
    @SerializedName(value = "autherid") @JsonAdapter(value = IntegerTypeAdapter::class) val autherid: Int = 0,
    @SerializedName(value = "nickName") val nickName: String? = null,
    @SerializedName(value = "ifBest") @JsonAdapter(value = IntegerTypeAdapter::class) val ifBest: Int = 0,
    @SerializedName(value = "icon") val icon:String? = null,
    @SerializedName(value = "id") @JsonAdapter(value = IntegerTypeAdapter::class) val id: Int = 0,
    @SerializedName(value = "gender") @JsonAdapter(value = IntegerTypeAdapter::class) @GenderTag.GenderInt val gender: Int = 0
)
