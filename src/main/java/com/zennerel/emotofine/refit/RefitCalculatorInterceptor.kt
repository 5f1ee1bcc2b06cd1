/*
 * Router interceptor that copies a non-blank tab_type query parameter into the request extras,
 * then always continues the chain.
 */
package com.zennerel.emotofine.refit

import android.net.Uri
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class RefitCalculatorInterceptor:UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val uri: Uri = request.uri
        val type = uri.getQueryParameter(RefitCalculatorActivity.tab_type)
        if (type.isNullOrBlank()) {
            callback.onNext()
            return
        }
        (request as? DefaultUriRequest)?.putExtra(RefitCalculatorActivity.tab_type,type)
        callback.onNext()
    }
}
