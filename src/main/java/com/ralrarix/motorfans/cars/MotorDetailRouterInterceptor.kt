/*
 * Router interceptor that puts the URI path's last segment into the request as a carId extra when
 * no non-blank carId query parameter exists, then passes the request on either way.
 */
package com.ralrarix.motorfans.cars

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class MotorDetailRouterInterceptor : UriInterceptor{
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // For a path like /detail/42 this yields 42, while a trailing slash yields a blank segment
        // and no extra is set.
        val lastPath = request.uri.path?.split("/")?.last()
        if (!lastPath.isNullOrBlank()
            &&request.uri.getQueryParameter("carId").isNullOrBlank()
            ){
            //query 参数中没有 carId 时，取路径最后一段作为 carId
            val requestWithCarId = (request as? DefaultUriRequest)
            // Requests that are not a DefaultUriRequest get no extra but still proceed.
            requestWithCarId?.putExtra("carId",lastPath)
            callback.onNext()
        }else{
            callback.onNext()
        }
    }
}
