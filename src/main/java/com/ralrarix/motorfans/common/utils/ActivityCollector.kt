package com.ralrarix.motorfans.common.utils

import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity
import com.ralrarix.motorfans.modules.account.login.onekey.OneKeyLoginActivity

/**
 * Questions about the screen the user is looking at.
 */
object ActivityCollector {

    /**
     * Whether a login screen (phone code or one-key) is the screen in front.
     */
    @JvmStatic
    val isLoginFrontend: Boolean
        get() {
            val front = MainApplication.currentFrontendActivity?.get()
            return front is PhoneFastLoginActivity || front is OneKeyLoginActivity
        }
}
