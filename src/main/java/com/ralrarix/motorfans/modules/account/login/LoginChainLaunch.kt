/*
 * Runs login and reports the result to a callback. A logged-in user gets chainLoginSuccess at
 * once. Otherwise a SignInPipe for the login token gets success and logout handlers, the trigger
 * is optionally tracked, and the login screen starts with that pipe.
 */
package com.ralrarix.motorfans.modules.account.login

import android.content.Context
import android.text.TextUtils
import com.zenderen.android.TokenFactory
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.SignInPipe

object LoginChainLaunch {

    fun launch(context: Context, onChainLoginCallBack: OnChainLoginCallBack
        , businessId: String? = null, trigger: String? = "") {
        // launch reorders its arguments for launch1 and always passes an empty triggerDetail.
        launch1(context, onChainLoginCallBack, trigger,"",businessId)
    }

    fun launch1(context: Context, onChainLoginCallBack: OnChainLoginCallBack
                , trigger: String? = "", triggerDetail: String? = "", businessId: String? = null) {
        // The early return skips the pipe, the handlers and the trigger tracking.
        if(IUserInfoHolder.userInfo.hasLogin()){
            onChainLoginCallBack.chainLoginSuccess()
            return
        }
        val loginToken = TokenFactory.loginToken(context)
        val signInPipe = SignInPipe.getInstance(loginToken.token)
        // A null businessId leaves the pipe's current value unchanged.
        if (businessId != null) {
            signInPipe.businessId = businessId
        }
        signInPipe.registerAspectHandler("ASPECT_LOGIN_SUCCESS", object : SignInPipe.AspectHandler{
            override fun onAspect(pipe: SignInPipe) {
                // The callback runs only while getActivityContext still returns non-null for the
                // original context.
                if(ApplicationContext.getActivityContext(context)!=null){
                    onChainLoginCallBack.chainLoginSuccess()
                }
            }
        })

        // A logout aspect is reported to the caller as a cancel.
        signInPipe.registerAspectHandler("ASPECT_LOGIN_OUT", object : SignInPipe.AspectHandler{
            override fun onAspect(pipe: SignInPipe) {
                if(ApplicationContext.getActivityContext(context)!=null){
                 onChainLoginCallBack.chainLoginCancel()
                }
            }
        })

        // A null or empty trigger, the default of launch, skips tracking.
        if(!TextUtils.isEmpty(trigger)){
            Utility.trackLoginTrigger(trigger,triggerDetail)
        }

        // Both handlers are registered before the login screen starts with this pipe.
        Utility.startLogin(context, signInPipe)
    }
}
