/*
 * Opens the ask-price page, sending the user through login first when the remote config requires
 * it and no earlier ask is stored. Handlers for login success and logout are registered on the
 * SignInPipe for the login token, and both open the page, so the page opens after the login step
 * in either outcome. isAskedPrice is also used by AskPriceInterceptor for the same bypass.
 */
package com.ralrarix.motorfans.cars.price

import android.content.Context
import com.zenderen.android.TokenFactory
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.SignInPipe
import com.ralrarix.motorfans.modules.global.IConfigsHolder

object AskPriceLaunch {

    const val SIGN_BUSINESS_ID = "ask_price"

    fun isAskedPrice(): Boolean {
        // Any non-empty stored phone counts as a past ask.
        val id = SharePrefrenceUtil.getInstance().read("car_key_ask_phone", "") as String?
        return !id.isNullOrEmpty()
    }

    fun launch(context: Context, extraEntity: AskExtraConfig, aPoint: String = "") {
        val token = TokenFactory.loginToken(context)
        val signInPipe = SignInPipe.getInstance(token.token)
        signInPipe.businessId = SIGN_BUSINESS_ID
        // Handlers are registered before the login check, so they are also on the pipe when the
        // user is already logged in.
        signInPipe.registerAspectHandler("ASPECT_LOGIN_SUCCESS", object : SignInPipe.AspectHandler {
            override fun onAspect(pipe: SignInPipe) {
                AskPriceActivity.actionStart(context, extraEntity)
            }

        })
        signInPipe.registerAspectHandler("ASPECT_LOGIN_OUT", object : SignInPipe.AspectHandler {
            override fun onAspect(pipe: SignInPipe) {
                AskPriceActivity.actionStart(context, extraEntity)
            }
        })
        if (IUserInfoHolder.userInfo.hasLogin()) {
            AskPriceActivity.actionStart(context, extraEntity)
            return
        }
        val query_price_need_login = 1 == IConfigsHolder.sConfigs.conf.query_price_need_login
        // With the config at 1, no login and no stored phone, login starts; with the config at 0
        // or a stored phone, the page opens directly.
        if (query_price_need_login && !isAskedPrice()) {
            //去登录
            if (aPoint.isNotEmpty()) {
                Utility.trackLoginTrigger(aPoint)
            }
            Utility.startLogin(context, signInPipe)
        } else {
            //直接进入询价页
            AskPriceActivity.actionStart(context, extraEntity)
        }
    }

}
