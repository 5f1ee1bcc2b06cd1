/*
 * Router interceptor that takes the last segment of the request URI's path as a brand name. For a
 * DefaultUriRequest it stores that name under "extra_brand" before routing continues.
 */
package com.ralrarix.motorfans.modules.carbarn.brand

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class BrandRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val path = request.uri.path
        val pathSegs = path?.split("/")
        // For "/brand/Foo" the split gives ["", "brand", "Foo"], so "Foo"; a trailing slash leaves
        // a blank segment, and then nothing is stored.
        val brandName = pathSegs?.last()
        if (brandName.isNullOrBlank()) callback.onNext()
        else {
            (request as? DefaultUriRequest)?.putExtra("extra_brand", brandName)
            callback.onNext()
        }

    }
}
