/*
 * Holds a lucky bag's recipient name, phone and address, each nullable and mapped by Gson from
 * same-named JSON keys.
 */
package com.ralrarix.motorfans.modules.live.bean

import com.google.gson.annotations.SerializedName

data class LiveLuckyBagAddressInfoEntity(
    @SerializedName("recipientName")
    var recipientName:String?=null,
    @SerializedName("recipientPhone")
    var recipientPhone:String?=null,
    @SerializedName("recipientAddress")
    var recipientAddress:String?=null
)
