/*
 * Holds a shop's details as parsed by Gson, with shopId and userId read through IntegerTypeAdapter
 * and the shop age kept as text that intShopAge turns into a number.
 */
package com.ralrarix.motorfans.api.usedmotor.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import java.io.Serializable

data class ShopEntity (
        @SerializedName("address")
        val address: String?=null,
        @SerializedName("specialOffers")
        val specialOffers: Any?=null,
        @SerializedName("shopName")
        val shopName: String?=null,
        @SerializedName("logo")
        val logo: String?=null,
        @SerializedName("shopId")
        @JsonAdapter(IntegerTypeAdapter::class)
        val shopId: Int=0,
        @SerializedName("userId")
        @JsonAdapter(IntegerTypeAdapter::class)
        val userId: Int=0,
        @SerializedName("shopAge")
        val shopAge: String?=null
): Serializable{

    fun intShopAge(): Int {
        return try {
            // A null shopAge gives 0, and text that fails to parse, such as "abc" or "3.5", is
            // caught and also gives 0, while "12" gives 12.
            shopAge?.toInt()?:0
        }catch (e: Exception){
            0
        }
    }

}
