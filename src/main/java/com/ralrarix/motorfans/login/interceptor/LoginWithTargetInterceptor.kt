/*
 * Lets a route go on only for a logged-in user and opens login otherwise. Each call first stores
 * the request and callback in RouterInitializer's shared fields, overwriting those of any earlier
 * call. When the user is logged out, the callback is also kept in pendingCallback and is not
 * invoked here, so the chain stays halted.
 */
package com.ralrarix.motorfans.login.interceptor

import com.ralrarix.motorfans.appinit.impl.RouterInitializer
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * @Description: 需要登录后跳转。
 */
class LoginWithTargetInterceptor : UriInterceptor {
    var pendingCallback: UriCallback? = null
    override fun intercept(request: UriRequest, callback: UriCallback) {
        RouterInitializer.mCallback = callback
        RouterInitializer.mRequest = request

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
