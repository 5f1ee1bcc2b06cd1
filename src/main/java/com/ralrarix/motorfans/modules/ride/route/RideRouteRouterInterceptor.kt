/*
 * Lets a route link carry its id as the last path segment when no "id" query parameter is present,
 * copying that segment into the request's "id" extra.
 */
package com.ralrarix.motorfans.modules.ride.route

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class RideRouteRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // For the path "/ride/route/42" this gives "42". A trailing slash gives an empty segment,
        // which is skipped.
        val lastSeg = request.uri.path?.split("/")?.last()
        // without an "id" query parameter, the last path segment is passed on as the id
        if (!lastSeg.isNullOrBlank()) {
            val value = request.uri.getQueryParameter("id")
            if (value.isNullOrBlank()) {
                if (request is DefaultUriRequest) {
                    request.putExtra("id", lastSeg)
                }
            }
        }
        // The request always continues, whether or not an id was added.
        callback.onNext()
    }
}
