/*
 * Collects the query parameters for fetching one page of check-in points and flattens them into a
 * string map. By default it asks for page 1 with 20 items, sort value "4" and empty location, city
 * and keyword.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep

@Keep
class ClockInListRequest {

    var page = 1
    var limit = 20
    // 排序方式
    var orderby = "4"
    //自身位置经度
    var selfLon = ""
    //自身位置纬度
    var selfLat = ""
    // 当前城市名称
    var cityName = ""
    // 体验项目id
    var experienceProjectIds = ""
    // 搜索关键词
    var punchPointName = ""

    fun getHashMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["limit"] = limit.toString()
        map["orderby"] = orderby
        map["selfLon"] = selfLon
        map["selfLat"] = selfLat
        map["cityName"] = cityName
        map["punchPointName"] = punchPointName
        // Only the project filter is left out when it is blank. Every other key is always sent,
        // even when its value is empty.
        if (experienceProjectIds.isNotBlank()) {
            map["experienceProjectIds"] = experienceProjectIds
        }
        return map
    }

    fun isNearestDistance() = orderby == "2"
}
