package com.ralrarix.motorfans.mine

import android.content.Context
import com.ralrarix.motorfans.modules.account.SignInPipe

/**
 * Login for the QR-code entry was left: the QR-code page needs a user, so nothing opens.
 */
class LoginOutAspect(private val context: Context) : SignInPipe.AspectHandler {
    override fun onAspect(pipe: SignInPipe) {
    }
}
