package com.ralrarix.motorfans.business.ad.listloader

import android.util.Pair
import androidx.collection.ArrayMap

/**
 * What a list asks the ad server for one page of ads: the page, the location (when not the
 * default one), extra pairs, and whether ads already shown are dropped (a fresh first page).
 */
class AdParam @JvmOverloads constructor(
    var page: Int? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val extraParams: List<Pair<String, String>>? = null,
    val isDrop: Boolean = false,
    val forceRefreshAd: Boolean = false
) {

    /**
     * The request parameters: page ("1" when unset), then every value that is set.
     */
    fun toRequestMap(): ArrayMap<String, String> {
        val map = ArrayMap<String, String>()
        map["page"] = page?.toString() ?: "1"
        provinceName?.let { map["provinceName"] = it }
        cityName?.let { map["cityName"] = it }
        lat?.let { map["lat"] = it }
        lon?.let { map["lon"] = it }
        extraParams?.forEach { p ->
            if (p.first != null && p.second != null) map[p.first] = p.second
        }
        return map
    }
}
