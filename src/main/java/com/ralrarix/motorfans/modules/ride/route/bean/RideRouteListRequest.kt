/*
 * Collects route-list query settings and flattens them with getHashMap into string parameters,
 * turning page into text. fixSearchType always sets sortType to "3", and isNearestDistance is true
 * only for "2".
 */
package com.ralrarix.motorfans.modules.ride.route.bean

import androidx.annotation.Keep

@Keep
class RideRouteListRequest {
    var page : Int = 1
    var startCity : String = ""
    var endCity : String = ""
    var sortType : String = ""
    var lon : String = ""
    var lat : String = ""
    var title : String = ""

    fun getHashMap() = hashMapOf(
        "page" to "$page",
        "startCity" to startCity,
        "endCity" to endCity,
        "sortType" to sortType,
        "lon" to lon,
        "lat" to lat,
        "title" to title
    )

    fun fixSearchType() {
        sortType = "3"
    }

    val isNearestDistance: Boolean
        get() = sortType == "2"
}
