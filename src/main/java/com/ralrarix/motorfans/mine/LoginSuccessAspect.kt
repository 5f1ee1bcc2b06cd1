package com.ralrarix.motorfans.mine

import android.content.Context
import com.ralrarix.motorfans.modules.account.SignInPipe

/**
 * Login for the QR-code entry succeeded: the user's QR-code page opens.
 */
class LoginSuccessAspect(private val context: Context) : SignInPipe.AspectHandler {
    override fun onAspect(pipe: SignInPipe) {
        MyQrCodeActivity.startActivity(context)
    }
}
