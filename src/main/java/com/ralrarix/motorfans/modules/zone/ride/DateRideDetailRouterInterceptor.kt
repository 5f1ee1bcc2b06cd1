/*
 * A router interceptor for ride-detail URIs. It uses the last path segment as activity_id and adds
 * it as a request extra, unless the query already has a non-blank activity_id. It always lets the
 * request continue.
 */
package com.ralrarix.motorfans.modules.zone.ride

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class DateRideDetailRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val path = request.uri?.path
        //以/分割，最后作为activity_id
        val idStr: String? = path?.split("/")?.last()

        // For example, /date-ride/123 yields "123". A trailing slash yields an empty segment,
        // which is skipped.
        if (idStr?.isNotBlank() == true) {
            val queryId = request.uri.getQueryParameter("activity_id")
            // An explicit query parameter takes precedence over the path segment.
            if (queryId == null || queryId.isBlank()) {
                (request as? DefaultUriRequest)?.putExtra("activity_id", idStr)
            }
        }

        // onNext is called on every path, so this interceptor never blocks the request.
        callback.onNext()
    }
}
