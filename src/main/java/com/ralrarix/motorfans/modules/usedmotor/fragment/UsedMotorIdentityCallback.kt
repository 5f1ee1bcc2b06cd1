/*
 * Identity-verification callback: on success it runs the base handling and then clears the user's
 * risk state; failures are ignored.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import org.json.JSONObject

/**
 * 实名认证的回调
 */
class UsedMotorIdentityCallback : CommonIdentityCallback() {
    override fun onSuccess() {
        // The base handling runs before the risk state is cleared.
        super.onSuccess()
        // 认证成功后解除风险状态
        IUserInfoHolder.userInfo.notInDanger()
    }

    override fun onFailed(code: Int, message: String?, json: JSONObject?) {
        // 什么都不做
    }

}
