/*
 * Copies the last segment of a routed URI's path into an agency_id extra when the URI has no
 * agency_id query parameter, then always passes the request on with callback.onNext().
 */
package com.ralrarix.motorfans.modules.agency.detail

import com.zenderen.android.log.L
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class AgencyDetailRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val uriPath = request.uri.path?.split("/")?.lastOrNull()
        L.d("uriPath1", request.uri.path)
        // For example, /agency/123 with no agency_id query gives the extra agency_id=123. A
        // non-blank query value, an empty last segment (as in /agency/), or a request that is not
        // a DefaultUriRequest leaves the extras unchanged.
        if (!uriPath.isNullOrEmpty() && request.uri.getQueryParameter("agency_id").isNullOrBlank()) {
            (request as? DefaultUriRequest)?.putExtra("agency_id", uriPath)
            callback.onNext()
            return
        }

        callback.onNext()

    }
}
