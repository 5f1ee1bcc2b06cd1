/*
 * Carries the Serializable result of receiving a red packet, read from JSON by Gson.
 */
package com.ralrarix.motorfans.api.coins.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import java.io.Serializable

/**
 * The JSON key "amount" lands in the property gainAmount. Renaming the property leaves the wire
 * key unchanged, but editing the annotation changes it.
 */
data class RedPacketResult(
        @SerializedName(value = "totalNumber") @JsonAdapter(IntegerTypeAdapter::class) val totalNumber: Int = 0,
        @SerializedName(value = "amount") @JsonAdapter(IntegerTypeAdapter::class) val gainAmount: Int = 0,//领到几个币
        @SerializedName(value = "hasBroughtNumber") @JsonAdapter(IntegerTypeAdapter::class) val hasBroughtNumber: Int = 0//玩家领走的数量

) : Serializable
