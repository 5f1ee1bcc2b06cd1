package com.ralrarix.motorfans.modules.mine.bio

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * Passes the last path segment on as the "id" extra when the uri has no "id" query parameter.
 */
class UserBio2DetailRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // A path ending in "/" gives "" here and is passed on unchanged.
        val path = request.uri.path?.split("/")?.lastOrNull()
        if (path.isNullOrBlank()) {
            callback.onNext()
            return
        }

        val query = request.uri.getQueryParameter("id")
        // An explicit id query parameter wins, and the extra is only added to a DefaultUriRequest.
        if (query.isNullOrBlank()) {
            (request as? DefaultUriRequest)?.let {
                it.putExtra("id", path)
            }
        }

        callback.onNext()
    }
}
