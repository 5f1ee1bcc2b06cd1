/*
 * Sends a signed-in user straight to the QR-code screen; otherwise starts sign-in with a handler
 * tagged with this flow's business id and holding login-success and logout aspects.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import com.zenderen.android.TokenFactory
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.SignInPipe

object MyQrCodeLaunch {


    fun launch(context: Context){
        val tokenHandler = SignInPipe.getInstance(TokenFactory.loginToken(context).token)
        tokenHandler.businessId = SIGN_BUSINESS_ID
        // Aspects are registered before the login check, so the handler already carries them when
        // it is passed to Utility.startLogin.
        tokenHandler.registerAspectHandler("ASPECT_LOGIN_SUCCESS", LoginSuccessAspect(context))
        tokenHandler.registerAspectHandler("ASPECT_LOGIN_OUT", LoginOutAspect(context))

        if (IUserInfoHolder.userInfo.hasLogin()) {
            MyQrCodeActivity.startActivity(context)
        }else{
            Utility.startLogin(context,tokenHandler)
        }

    }

    const val SIGN_BUSINESS_ID = "my_qrCode"
}
