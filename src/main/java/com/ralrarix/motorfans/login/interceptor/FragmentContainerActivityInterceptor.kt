/*
 * Sends two page paths to a fragment host by matching substrings of the request URI path and then
 * re-issuing the request. A match on "/home-garage" or "/useMoto/shopHome" builds a new request
 * for the same path. That request skips interceptors and carries the chosen fragment class in the
 * "ARGS_FRAGMENT" extra. Any other path continues the chain through onNext.
 */
package com.ralrarix.motorfans.login.interceptor

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.sub.SubHomeMotorBarnFragment
import com.ralrarix.motorfans.modules.mall.main.home.MallHomeFragment
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class FragmentContainerActivityInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {

        val path = request.uri.path
        L.e("FragmentContainerActivityInterceptor", "path=$path")
        if (path != null) {
            // The checks run in order, so a path that contains both substrings resolves to the
            // garage fragment.
            val c: Class<*>? = when {
                path.contains("/home-garage") -> SubHomeMotorBarnFragment::class.java
                path.contains("/useMoto/shopHome") -> MallHomeFragment.WithBack::class.java
                else -> null
            }
            if (c == null) {
                callback.onNext()
            } else {
                // Re-dispatch without interceptors, carrying the fragment class to host
                val newRequest = DefaultUriRequest(request.context, path)
                newRequest.skipInterceptors()
                newRequest.putExtra("ARGS_FRAGMENT", c)
                newRequest.start()
            }
        }

    }
}
