/*
 * Describes one brand as Gson reads it from JSON, with each property bound to the key named in its
 * SerializedName.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

/**
 * Every Int property is parsed through IntegerTypeAdapter instead of Gson's default number
 * handling. beginTime, endTime and expireAuth are typed Any, so Gson stores whatever JSON value
 * arrives there, such as a String, Double, Map or null, and callers must check its type before
 * use. Gson sets fields without Kotlin's null checks, so a missing key leaves null in a property
 * declared non-null.
 */
data class Brand(
    @SerializedName("aleph")
    val aleph: String,
    @SerializedName("authStatus")
    val authStatus: String,
    @SerializedName("beginTime")
    val beginTime: Any,
    @SerializedName("brandDesc")
    val brandDesc: String,
    @SerializedName("brandEnergyType")
    @JsonAdapter(IntegerTypeAdapter::class )
    val brandEnergyType: Int,
    @SerializedName("brandId")
    @JsonAdapter(IntegerTypeAdapter::class )
    val brandId: Int,
    @SerializedName("brandLogo")
    val brandLogo: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("endTime")
    val endTime: Any,
    @SerializedName("expireAuth")
    val expireAuth: Any,
    @SerializedName("goodsCount")
    @JsonAdapter(IntegerTypeAdapter::class  )
    val goodsCount: Int,
    @SerializedName("keywords")
    val keywords: String,
    @SerializedName("newCarThirdPartyLink")
    val newCarThirdPartyLink: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("shopId")
    @JsonAdapter(IntegerTypeAdapter::class )
    val shopId: Int,
    @SerializedName("sort")
    @JsonAdapter(IntegerTypeAdapter::class )
    val sort: Int,
    @SerializedName("spelling")
    val spelling: String,
    @SerializedName("status")
    @JsonAdapter(IntegerTypeAdapter::class )
    val status: Int,
    @SerializedName("tightStock")
    @JsonAdapter(IntegerTypeAdapter::class )
    val tightStock: Int,
    @SerializedName("tradeIsValid")
    @JsonAdapter(IntegerTypeAdapter::class )
    val tradeIsValid: Int,
    @SerializedName("tradeValid")
    @JsonAdapter(IntegerTypeAdapter::class )
    val tradeValid: Int
)
