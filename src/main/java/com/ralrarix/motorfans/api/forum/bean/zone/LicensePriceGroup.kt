/*
 * Groups a city's licence prices: its names, a source string and an optional list of PriceVO
 * entries.
 */
package com.ralrarix.motorfans.api.forum.bean.zone

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class LicensePriceGroup(
    val id: String = "",
    val simpleCityName: String? = null,
    val cityName: String? = null,
    val source: String? = null,
    val priceVOList: List<PriceVO>? = null
) : Serializable
