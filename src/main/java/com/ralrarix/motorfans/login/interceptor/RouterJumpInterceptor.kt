package com.ralrarix.motorfans.login.interceptor

import android.os.Bundle
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * Lets an exported page be opened by a link: each query parameter of the uri is handed to the page
 * as a string extra of the same name, unless the caller already put an extra under that name.
 */
class RouterJumpInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val defaultRequest = request as? DefaultUriRequest
        val uri = request.uri
        if (defaultRequest != null && uri != null && uri.isHierarchical) {
            val given = request.getField(Bundle::class.java, DefaultUriRequest.FIELD_INTENT_EXTRA)
            for (name in uri.queryParameterNames) {
                if (given?.containsKey(name) == true) continue
                val value = uri.getQueryParameter(name) ?: continue
                defaultRequest.putExtra(name, value)
            }
        }
        callback.onNext()
    }
}
