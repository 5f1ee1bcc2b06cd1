/*
 * Router interceptor that adds a from extra only to DefaultUriRequest instances and always passes
 * every request on.
 */
package com.ralrarix.motorfans.mine.feedback

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * 从选择类型的路由中，Query 没有 from 参数时，将 Path 的最后一段作为 from 参数放入请求
 */
class SelectTypeRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // Example: path /a/b/xyz gives xyz; a trailing slash gives a blank segment and a null path
        // gives null, both skipped.
        if (request.uri.path?.split("/")?.last().run { !isNullOrBlank() && request.uri.getQueryParameter("from").isNullOrBlank() }) {
            (request as? DefaultUriRequest)?.putExtra("from", request.uri.path?.split("/")?.last())
        }
        callback.onNext()
    }
}
