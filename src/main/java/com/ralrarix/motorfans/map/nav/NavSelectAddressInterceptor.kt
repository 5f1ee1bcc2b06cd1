/*
 * Router interceptor that lets the navigation start action run only for logged-in users. A
 * logged-out user is sent to login, and the request ends with the custom LOGIN_FAILURE code.
 * Otherwise navigation starts on the requesting activity, and the request completes successfully.
 */
package com.ralrarix.motorfans.map.nav

import android.app.Activity
import android.content.Context
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.map.nav.utils.NAVUtils
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class NavSelectAddressInterceptor : UriInterceptor {

    companion object {
        const val LOGIN_FAILURE =-101
    }

    override fun intercept(request: UriRequest, callback: UriCallback) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(request.context)
            callback.onComplete(LOGIN_FAILURE)
            return
        }
        val context: Context = request.context
        (context as? Activity)?.run {
            NAVUtils.processStartNAVAction(this)
        }
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
