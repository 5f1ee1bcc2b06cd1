/*
 * Finishes a real-person rebind: success marks the cached user info as having a changed real
 * person, and failure shows a toast with the message.
 */
package com.ralrarix.motorfans.home.jsi

import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import org.json.JSONObject

class StartBindCallback : CommonIdentityCallback() {
    override fun onSuccess() {
        IUserInfoHolder.userInfo.realPersonChanged()
    }

    override fun onFailed(code: Int, msg: String?, ext: JSONObject?) {
        SkipFinishToast.toast("实人认证失败：$msg")
    }

}
