/*
 * Routing interceptor that fills in a style_id extra from the URI path when the query string has
 * no usable style_id.
 */
package com.ralrarix.motorfans.cars.style

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class HaloStyleDetailInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {

        // Takes the last path segment, so "/style/123" gives "123", while a trailing slash yields
        // a blank segment that is skipped.
        val styleId: String? = request.uri.path?.split("/")?.lastOrNull()

        val fromURL = request.uri.getQueryParameter("style_id")

        if (styleId?.isNotBlank() == true && fromURL.isNullOrBlank()) {
            (request as? DefaultUriRequest)?.putExtra("style_id", styleId)
        }

        // Called in every case, so routing always continues whether or not the extra was added.
        callback.onNext()
    }
}
