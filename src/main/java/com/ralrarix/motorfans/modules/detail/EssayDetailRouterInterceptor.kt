/*
 * Fills in args_id from the last segment of the URI path when the query has no args_id, then
 * always passes the request on to the next handler.
 */
package com.ralrarix.motorfans.modules.detail

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class EssayDetailRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val path = request.getUri().getPath()
        // For example, "/detail/123" splits into "", "detail", "123" and gives "123". A trailing
        // slash gives an empty segment, which skips the extra.
        val pathId = path?.split("/")?.last()
        // 自定义处理
        if (!pathId.isNullOrBlank()) {
            // A non-numeric segment is stored as 0. Requests that are not DefaultUriRequest get no
            // extra at all.
            val idParam = request.uri.getQueryParameter("args_id")
            // 没有args_id，则其实pathId就是需要的
            if (idParam.isNullOrBlank()) {
                (request as? DefaultUriRequest)?.putExtra("args_id", pathId.toIntOrNull()?:0)
                callback.onNext()
                return
            }
        }

        callback.onNext()  // 继续路由
    }
}
