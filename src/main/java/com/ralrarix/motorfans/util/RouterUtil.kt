/*
 * Opens a page through the router from a url: the path picks the target, and each query parameter
 * is passed on as a string extra. The full url is attached as both an extra and a field named
 * "originUrl".
 */
package com.ralrarix.motorfans.util

import android.content.Context
import android.net.Uri

import com.zenderen.android.log.L
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest

object RouterUtil {

    /**
     * 打开activity 类型的路由跳转
     */
    fun openRouterActivity(context: Context, routerUrl: String) {
        val routerUri = Uri.parse(routerUrl)
        val path = routerUri.path
        // A url with no path, such as one made only of a scheme and a query, is logged and
        // ignored.
        if (path == null || path.isEmpty()) {
            L.e("Empty or Error Router Url")
            return
        }
        val uriRequest = DefaultUriRequest(context, routerUri.path ?: "")
        uriRequest.putExtra("originUrl", routerUrl)
        uriRequest.putField("originUrl", routerUrl)
        // When a name repeats, getQueryParameter returns only its first value.
        for (name in routerUri.queryParameterNames) {
            uriRequest.putExtra(name, routerUri.getQueryParameter(name))
        }
        // Both callbacks are empty, so the routing result is ignored.
        uriRequest.onComplete(object : OnCompleteListener {
            override fun onSuccess(request: UriRequest) {

            }

            override fun onError(request: UriRequest, resultCode: Int) {

            }
        })

        uriRequest.start()
    }
}
