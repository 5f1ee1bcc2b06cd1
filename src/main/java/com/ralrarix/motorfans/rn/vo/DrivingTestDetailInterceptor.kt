/*
 * Copies the last URI path segment into a DefaultUriRequest as the integer extra "shopId", then
 * lets routing continue through onNext whether or not a segment was found.
 */
package com.ralrarix.motorfans.rn.vo

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class DrivingTestDetailInterceptor: UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        var shopId = request.uri.path?.split("/")?.last()
        if (shopId.isNullOrBlank()) {
            callback.onNext()
        } else {
            (request as? DefaultUriRequest)?.run {
                // For "/detail/42" this stores 42, and a non-numeric segment stores 0.
                putExtra("shopId", shopId.toIntOrNull() ?: 0)
            }
            callback.onNext()
        }
    }
}
