/*
 * Runs before routing to the parts style detail screen. Only a DefaultUriRequest can receive the
 * extra, and the chain always continues.
 */
package com.zennerel.emotofine.refit.parts

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * 如果跳转时带了 parts_id 参数，直接使用；否则取 uri 路径的最后一段作为 parts_id
 */
class PartsStyleDetailRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // A path /a/b/42 gives 42. A path ending in a slash gives an empty string, and no extra is
        // added.
        val carId: String? = request.uri.path?.run {
            this.split("/").last()
        }
        if (!carId.isNullOrBlank()) {
            val partsId = request.uri.getQueryParameter(PartsStyleDetailActivity.parts_id)
            if (partsId.isNullOrBlank()) {
                (request as? DefaultUriRequest)?.putExtra(PartsStyleDetailActivity.parts_id, carId)
            }
        }
        callback.onNext()
    }
}
