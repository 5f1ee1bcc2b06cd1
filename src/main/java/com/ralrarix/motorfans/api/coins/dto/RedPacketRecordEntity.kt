/*
 * Describes one red packet's full record as read from JSON. It implements Serializable, so the
 * whole object can be passed along by Java serialization.
 */
package com.ralrarix.motorfans.api.coins.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import java.io.Serializable

data class RedPacketRecordEntity(

        @SerializedName(value = "id") @JsonAdapter(IntegerTypeAdapter::class) val id: Int = 0,
        @SerializedName(value = "totalNumber") @JsonAdapter(IntegerTypeAdapter::class) val totalNumber: Int = 0,
        @SerializedName(value = "amount") @JsonAdapter(IntegerTypeAdapter::class) val amount: Int = 0,
        @SerializedName(value = "gainAmount") @JsonAdapter(IntegerTypeAdapter::class) var gainAmount: Int = 0,
        @SerializedName(value = "autherid") @JsonAdapter(IntegerTypeAdapter::class) val autherid: Int = 0,//发红包人的用户ID
        @SerializedName(value = "gainStatus") @JsonAdapter(IntegerTypeAdapter::class) @GainStatus var gainStatus: Int = 0,
        @SerializedName(value = "surplusAmount") @JsonAdapter(IntegerTypeAdapter::class) val surplusAmount: Int = 0,
        @SerializedName(value = "surplusNumber") @JsonAdapter(IntegerTypeAdapter::class) var surplusNumber: Int = 0,
        @SerializedName(value = "bless") val bless: String? = null,
        @SerializedName(value = "status") @JsonAdapter(IntegerTypeAdapter::class) @RedPacketState var status: Int = 0


) : Serializable
