/*
 * Collects search filters with defaults of page 1 and 20 per page and turns them into a string map
 * of query parameters.
 */
package com.zennerel.emotofine.refit.parts.bean

import androidx.annotation.Keep

@Keep
class PartsSearchRequest {

    var page = 1
    var limit = 20
    var key = ""//搜索关键字
    var partId = ""//配件ID
    var brandId = ""//品牌ID
    var typeIds = ""//分类ID
    var type = ""

    /**
     * Builds a new map on every read, with all seven keys present even when empty: with the
     * defaults it holds page "1", limit "20" and "" for the other five.
     */
    val hashMap: HashMap<String, String>
        get() {
        val params = HashMap<String, String>()

        params["page"] = page.toString()
        params["limit"] = limit.toString()
        params["key"] = key
        params["partId"] = partId
        params["brandId"] = brandId
        params["typeIds"] = typeIds
        params["type"] = type

        return params
    }
}
