package com.ralrarix.motorfans.common

import android.net.Uri
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.live.aui.AUILiveUtils
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class HaloRouterBridgeInterceptor : UriInterceptor {
    private val TAG: String = "HaloRouterBridgeInterceptor"
    override fun intercept(request: UriRequest, callback: UriCallback) {
        L.d(TAG, "live,$request")
        // Query parameters are read from the originUrl field of the request.
        val originUrl = request.getStringField("originUrl")
        val originUri = Uri.parse(originUrl)
        var shopId = originUri.getQueryParameter("shopId");// 商城id
        var uid = originUri.getQueryParameter("uid");// 用户id
        var liveId = originUri.getQueryParameter("liveId");// 房间id
        // A live room opens only when the original URL has a liveId query parameter; otherwise
        // the request continues along the chain.
        liveId?.let {
            AUILiveUtils.openAgencyLive(request.context, it)
            callback.onComplete(UriResult.CODE_SUCCESS)
            return
        }
        callback.onNext()
    }
}
