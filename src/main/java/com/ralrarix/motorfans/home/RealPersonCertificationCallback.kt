/*
 * Reports an identity check's outcome with toasts: a failure shows its message, and success runs
 * the base handling and then a success toast.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import org.json.JSONObject

class RealPersonCertificationCallback : CommonIdentityCallback() {

    override fun onFailed(code: Int, msg: String?, ext: JSONObject?) {
        CenterToast.showToast(msg)
    }

    override fun onSuccess() {
        super.onSuccess()
        CenterToast.commonToast("认证成功！")
    }
}
