/*
 * Carries maxCc and minCc integer bounds, each parsed through IntegerTypeAdapter, alongside a
 * traffic-insurance amount that is kept as a string and defaults to "0".
 */
package com.ralrarix.motorfans.cars.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

data class ComputerTrafficEntity(
    @SerializedName("maxCc")
    @JsonAdapter(IntegerTypeAdapter::class)
    val maxCc: Int = 0,

    @SerializedName("minCc")
    @JsonAdapter(IntegerTypeAdapter::class)
    val minCc: Int = 0,

    @SerializedName("trafficInsurance")
    var trafficInsurance: String = "0"
) {

    /**
     * Parses the stored amount as an integer and returns 0 when parsing fails, so "12.5" gives 0.
     */
    fun intTrafficInsurance(): Int {
        return try {
            trafficInsurance.toInt()
        } catch (e: Exception) {
            0
        }
    }
}
