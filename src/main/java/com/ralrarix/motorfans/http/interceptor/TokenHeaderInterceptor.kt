/*
 * Adds identity headers to each request. A logged-in user's request gets token, uid and
 * accountCode when present; otherwise only uid is sent, as 0.
 */
package com.ralrarix.motorfans.http.interceptor

import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import okhttp3.Interceptor
import okhttp3.Response

/**
 * token-鉴权信息
 */
class TokenHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()

        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            val accessToken = userInfo.token
            builder.addHeader("token", accessToken)
            builder.addHeader("uid", userInfo.uid.toString())

            val actCode: String? = userInfo.accountCode

            // accountCode is added only when it is non-null and non-empty, while token is sent as
            // held.
            if (actCode != null && actCode.isNotEmpty()) {
                builder.addHeader("accountCode", actCode)
            }

        }else {
            builder.addHeader("uid", "0")
        }

        return chain.proceed(builder.build())

    }
}
