/*
 * Router interceptor that takes the last URI path segment as an int goodsId extra when no goodsId
 * query parameter exists.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class MotorStyleConfigRouterInterceptor : UriInterceptor{
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // For /x/123 this is "123"; a trailing slash yields a blank segment, skipped below.
        val lastPath = request.uri.path?.split("/")?.let { it.lastOrNull() }
        if(!lastPath.isNullOrBlank() && request.uri.getQueryParameter("goodsId").isNullOrBlank()){
            if(request is DefaultUriRequest){
                // Non-numeric segments become 0.
                request.putExtra("goodsId", lastPath.toIntOrNull()?: 0)
            }
        }
        // Routing always continues, extra set or not.
        callback.onNext()
    }
}
