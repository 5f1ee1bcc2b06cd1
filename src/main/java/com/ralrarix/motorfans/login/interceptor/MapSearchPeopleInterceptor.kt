/*
 * Decides whether a location notice page must be shown before the route continues. It reads a
 * per-user boolean flag, keyed by uid and defaulting to false, which BeforeMapSearchPeopleActivity
 * writes when its dialog is confirmed.
 */
package com.ralrarix.motorfans.login.interceptor

import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.map.BeforeMapSearchPeopleActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.LocationManager
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class MapSearchPeopleInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val userInfo = IUserInfoHolder.userInfo
        val key = "never_display_lbs_notify_" + userInfo.uid
        val neverDisplay = SharePrefrenceUtil.getInstance().read(key, false) as Boolean?

        if (!neverDisplay!! && userInfo.uid > 0) {
            //弹窗询问用户是否允许
            val cacheLatLng = LocationManager.getInstance().locationCache
            BeforeMapSearchPeopleActivity.newInstance(request.context, cacheLatLng.latLng)
        } else {
            callback.onNext()
        }
    }
}
