/*
 * Sends URIs whose path contains /my-used-collect to CollectionsPageActivity with type 1, or
 * completes with an error when the context is not an AppCompatActivity. Any other URI, including
 * one with no path, passes to the next handler.
 */
package com.ralrarix.motorfans.modules.mine.collect

import androidx.appcompat.app.AppCompatActivity
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class UMCollectionRouterInterceptor : UriInterceptor{
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val path = request.uri.path ?: ""
        if(path.contains("/my-used-collect")){
            (request.context as? AppCompatActivity)?.let {
                CollectionsPageActivity.startActivityWithType(it, 1)
                callback.onComplete(UriResult.CODE_SUCCESS)
            } ?: callback.onComplete(UriResult.CODE_ERROR)
        }else{
            callback.onNext()
        }
    }
}
