/*
 * Holds a location result with a status code, coordinates and address parts, each JSON name
 * matching its property. toString serializes it with GsonUtil, so string templates and logging
 * yield the JSON text. If serialization throws, the error is logged and an empty string is
 * returned.
 */
package com.ralrarix.motorfans.h5.bean

import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a Kotlin caller can build it with no arguments, giving code 0,
 * coordinates 0.0 and empty strings.
 */
data class JSLocation(
        @SerializedName("code")
        val code: Int = 0,

        @SerializedName("lng")
        val lng: Double = 0.0, // 经度

        @SerializedName("lat")
        val lat: Double = 0.0, // 纬度

        @SerializedName("country")
        val country: String = "",// 国家

        @SerializedName("provinces")
        val provinces: String = "", // 省

        @SerializedName("city")
        val city: String = "", //城市

        @SerializedName("district")
        val district: String = "",

        @SerializedName("address")
        val address: String = ""
) {
        override fun toString(): String {
                return try {
                        GsonUtil.toJson(this)
                } catch (e: Exception) {
                        L.e(e)
                        ""
                }
        }
}
