/*
 * Fills in the zone id extra from the last URI path segment when the query has no ext_str_zone_id.
 * Every branch continues the routing chain with onNext.
 */
package com.ralrarix.motorfans.modules.zone.detail

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class ZoneDetailRouterInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        val segment = request.uri.path
                ?.split("/")
                ?.last()

        if (null == segment || segment.isBlank()) {
            callback.onNext()
            return
        }

        val zoneId = request.uri.getQueryParameter("ext_str_zone_id")

        // A path ending in /123 with no ext_str_zone_id gets the extra "123". Only a
        // DefaultUriRequest receives it.
        if (null == zoneId || zoneId.isBlank()) {
            (request as? DefaultUriRequest)?.putExtra("ext_str_zone_id", segment)
            callback.onNext()
            return
        }

        callback.onNext()
    }
}
