/*
 * Router interceptor that lets a route continue only for a logged-in user, starting the login
 * chain first when nobody is logged in.
 */
package com.ralrarix.motorfans.modules.usedmotor.evaluate

import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class UMEvaluateRouterInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        // When logged out, the request stays paused until the login chain calls back; a successful
        // login resumes it through callback.onNext().
        if(!IUserInfoHolder.userInfo.hasLogin()){
            LoginChainLaunch.launch(request.context, object : OnChainLoginCallBack {
                override fun chainLoginSuccess() {
                    callback.onNext()
                }

                // A cancelled login ends the request as unauthorized, so the chain stops here.
                override fun chainLoginCancel() {
                    callback.onComplete(UriResult.CODE_UNAUTHORIZED)
                }

            })
        } else {
           // An already logged-in user continues without any prompt.
           callback.onNext()
        }
    }

}
