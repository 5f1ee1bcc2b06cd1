/*
 * Base identity callback that ignores success and reports failures in a centered toast.
 */
package com.ralrarix.motorfans.modules.account.realperson

import com.zenderen.android.util.CenterToast
import org.json.JSONObject

abstract class CommonIdentityCallback : IdentityCallback {
    override fun onSuccess() {
    }

    override fun onSuccess(certifyId: String) {

    }

    override fun onFailed(errCode: Int, errMsg: String?, json: JSONObject?) {
        // Error code -100 produces no toast; every other code shows errMsg.
        if (errCode != -100){
            CenterToast.showToast("认证失败："+errMsg)
        }
    }
}
