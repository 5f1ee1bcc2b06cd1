/*
 * Router interceptor that turns the query parameters of a used-motor search URI into BaseCondition
 * objects and attaches them to the request before routing continues. Each parameter name picks a
 * transformer from a shared map, and that transformer receives the parameter's value.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class UmSearchRouterInterceptor : UriInterceptor {

    companion object{
        private val transformers= mutableMapOf<String,(String)-> BaseCondition>()
    }

    override fun intercept(request: UriRequest, callback: UriCallback) {
        if (request is DefaultUriRequest) {
            StringBuilder()
                .append("拦截到跳转到二手车搜索的url:")
                .append(request.uri)
            try {
                val conditionList = java.util.ArrayList<BaseCondition>()
                // A parameter with no transformer produces no condition and is skipped, so an
                // unknown key never blocks the jump.
                for (key in request.getUri().getQueryParameterNames() ?: emptySet<String>()) {
                    val transformer = transformers.get(key)
                    if (null == transformer){
                        StringBuilder()
                            .append("二手车搜索jump:missing transformer for ").append(key)
                    }
                    val condition = transformer?.invoke(request.getUri().getQueryParameter(key))
                    if (null != condition) {
                        conditionList.add(condition)
                    }
                }

                // The list is attached even when it is empty; if a transformer throws, the error
                // is logged, no list is attached, and routing still continues.
                request.putExtra(
                    "EXT_STRI_LIST_CONDITIONS2",
                    conditionList
                )
            } catch (e: java.lang.Exception) {
                L.e(e)
            }
            callback.onNext()
        }
    }
}
