/*
 * Applies the same login gate as the target variant, but without recording the request in
 * RouterInitializer. A logged-in user continues via onNext, while a logged-out one is sent to
 * login with the callback parked in pendingCallback and left uncalled.
 */
package com.ralrarix.motorfans.login.interceptor

import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * @Description: 仅仅检查登录
 */
class LoginWithoutTargetInterceptor : UriInterceptor {

    var pendingCallback: UriCallback? = null
    override fun intercept(request: UriRequest, callback: UriCallback) {

        val isLogin = IUserInfoHolder.userInfo.hasLogin()

        if (isLogin) {
            callback.onNext()
        } else {
            pendingCallback = callback
            Utility.startLogin(request.context)
        }
    }

    companion object {
        const val LOGIN_FAILURE = -101

    }

}
