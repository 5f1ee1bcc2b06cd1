/*
 * Router interceptor that, when a request's query has no non-blank "id", stores the URI's last
 * path segment as the "id" extra, then always continues routing.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class SelfAfterSaleDetailRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val path = request.uri.path
        // The last path segment is taken as the id when the query does not carry one
        val id = path?.split("/")?.last()
        // For "/mall/zy-after-sale/42" the id is "42". A trailing slash or a null path leaves it
        // blank, so no extra is added.
        if(id.isNullOrBlank() == false){
            val queryId = request.uri.getQueryParameter("id")
            if(queryId.isNullOrBlank()){
                (request as? DefaultUriRequest)?.putExtra("id", id)
                callback.onNext()
                return
            }
        }
        callback.onNext()
    }

}
