/*
 * Identity callback that shows a fixed success toast after the parent's success handling, and
 * shows the failure message as a toast.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import org.json.JSONObject

class AndroidWebInterfaceNavigateRealPersonCertificationCallback : CommonIdentityCallback() {

    override fun onSuccess() {
        super.onSuccess()
        CenterToast.commonToast("认证成功！")
    }

    override fun onFailed(
        code: Int,
        message: String?,
        json: JSONObject?
    ) {
        // Only message is shown; code and json go unused here.
        CenterToast.showToast(message)
    }
}
