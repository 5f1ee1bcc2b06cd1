/*
 * Router interceptor that takes the last path segment as the parts id and, when the query has no
 * parts_id value, puts that id into a DefaultUriRequest as an extra before passing the request on.
 */
package com.zennerel.emotofine.refit.parts

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class PartsDetailRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // the last path segment is the parts id
        val pathArgs = request.uri.path?.split("/")
        // A path of /parts/123 gives "123"; a trailing slash gives an empty segment, and the
        // request goes on unchanged.
        val partId = pathArgs?.last()
        if (partId.isNullOrBlank()) {
            callback.onNext()
            return
        }

        if (request.uri.getQueryParameter(PartsDetailActivity.parts_id).isNullOrBlank()) {
            if (request is DefaultUriRequest) {
                request.putExtra(PartsStyleDetailActivity.parts_id, partId)
            }
        }

        callback.onNext()
    }
}
