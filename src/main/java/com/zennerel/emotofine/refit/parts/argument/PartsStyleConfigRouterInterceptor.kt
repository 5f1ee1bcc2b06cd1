/*
 * Reads goodsId from the last path segment and, when the URI has no goodsId query parameter, puts
 * it into the request as an integer extra.
 */
package com.zennerel.emotofine.refit.parts.argument

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * 取路径最后一段作为 goodsId，未带 goodsId 查询参数时放入请求的 extra
 */
class PartsStyleConfigRouterInterceptor : UriInterceptor {


    override fun intercept(request: UriRequest, callback: UriCallback) {
        // A path ending in "/" gives an empty last segment, so no extra is added.
        val goodsId: String? = request.uri?.path?.split("/")?.last()

        if (!goodsId.isNullOrBlank() && request.uri?.getQueryParameter("goodsId").isNullOrBlank()) {
            ((request as? DefaultUriRequest)?.putExtra(
                "goodsId",
                goodsId?.toIntOrNull() ?: 0
            ))
        }
        // Always continues the chain, whether or not an extra was added.
        callback.onNext()
    }
}
