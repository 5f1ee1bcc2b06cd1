/*
 * Copies the last path segment into the request extra "id" when the URI has no non-blank id query
 * parameter, then always continues the chain.
 */
package com.ralrarix.motorfans.modules.usedmotor

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class UsedMotorRouterInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        val id = request.uri.path?.split("/")?.last()
        // A missing or blank id query passes through; for /x/123 with no id query, id becomes 123.
        if (id.isNullOrBlank() || !(request.uri.getQueryParameter("id")?.isBlank() != false)) {
            callback.onNext()
            return
        }
        (request as? DefaultUriRequest)?.putExtra("id", id)
        callback.onNext()
    }

}
