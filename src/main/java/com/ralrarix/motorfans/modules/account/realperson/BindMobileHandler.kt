/*
 * Chain step that succeeds when the user has a mobile number and otherwise opens
 * AccountBindPhoneDialog on the active activity.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import com.ralrarix.motorfans.modules.account.AccountBindPhoneDialog

class BindMobileHandler : RealPersonIdentityHandler() {

    override fun handler() {
        super.handler()
        if (request?.userInfo?.hasMobile() == true) {
            // 有绑定手机号
            callOnSuccess()
        } else {
            val activity = isActivityActive(request?.activityRef?.get() as? Activity)
            activity ?: return@handler
            // After the dialog is shown, neither success nor failure is reported from here.
            AccountBindPhoneDialog(activity, false).show()
        }
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }
}
