/*
 * Copies the last path segment of a routed link into the "id" extra when the link has no id query
 * parameter; either way the request continues.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * 租车详情页路由拦截器
 */
class MRentalMotorDetailRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // E.g. "/rent-car/123" gives "123"; a trailing slash gives a blank segment, so no extra is
        // added.
        val rentalMotorId = request.uri.path?.split("/")?.last()
        if (rentalMotorId != null && !rentalMotorId.isBlank()) {
            val id = request.uri.getQueryParameter("id")
            if (id == null || id.isBlank()) {
                val radioRequest = request as? DefaultUriRequest
                radioRequest?.putExtra("id", rentalMotorId)
                callback.onNext()
                return
            }
        }
        callback.onNext()
    }
}
