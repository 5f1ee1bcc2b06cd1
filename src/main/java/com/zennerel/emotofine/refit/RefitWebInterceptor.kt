/*
 * Router interceptor on RefitWebActivity's route; it reads the isAppearance query parameter, but
 * both branches call onNext, so every request passes on unchanged.
 */
package com.zennerel.emotofine.refit

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class RefitWebInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val appearanceStr = request.uri.getQueryParameter("isAppearance")
        if (appearanceStr.isNullOrBlank()) {
            callback.onNext()
        } else {
            callback.onNext()
        }
    }
}
