/*
 * Copies a freshly received user record into the shared user holder, then either reports success
 * right away or, when the holder is flagged as at risk, runs a full real-person verification
 * first. The result reaches the caller only through operateUserInfoIdentityCallBack, so it must be
 * set before operate() is called. The IS_BIND_PHONE_START_FINISH flag is written true when
 * verification starts and false on each success path.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import com.ralrarix.motorfans.activitylife.IdentifyFaceLifecycleCallbacks
import com.ralrarix.motorfans.common.utils.IS_BIND_PHONE_START_FINISH
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.IdentifyFaceManager
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import org.json.JSONObject

/**
 * 处理用户信息之后的操作，很有可能是跳出认证，也有可能不跳出继续之后的操作
 * 顺便处理完后置操作
 */
class OperateUserInfoIdentityController(val userInfo: UserInfoEntity, val activity: Activity, val certifyType: String? = "ID_PRO") {
    /**
     * When null, both outcomes are dropped without notice, because every call goes through a safe
     * call.
     */
    var operateUserInfoIdentityCallBack: OperateUserInfoIdentityCallBack? = null

    /**
     * 处理并且暴露操作结果
     */
    fun operate() {
        val holderInfo = IUserInfoHolder.userInfo
        // The risk check below reads holderInfo, so this copy has to come first.
        UserInfoEntity.copyUser(userInfo, holderInfo)
        if (holderInfo.isInDanger) {//有风险，去认证
            RealPersonRequest.changeToNoRisk()
            dataStoreEdit(
                activity,
                IS_BIND_PHONE_START_FINISH,
                true
            )

            val dialogConfig = DialogConfig("请完善实人认证", "你使用的设备或网络环境存在安全风险，请完成实人认证后继续登录使用", "去认证")
            RealPersonRequest.createFullVerify(
                activity,
                dialogConfig,
                holderInfo,
                "1",
                object : CommonIdentityCallback() {
                    override fun onFailed(code: Int, msg: String?, obj: JSONObject?) {
                        // Any code other than -100 may show the face-identify dialog if
                        // isShowDialog allows it. The user info is then cleared and isCommit reset
                        // whatever the code.
                        if (code != -100 &&
                            IdentifyFaceManager().isShowDialog(activity)) {
                            IdentifyFaceManager().showDialog(activity)
                        }
                        UserInfoEntity.clearUserInfo()
                        IdentifyFaceLifecycleCallbacks.isCommit = false
                        operateUserInfoIdentityCallBack?.onOperateFailed(code, msg, obj)
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        // Success is reported from inside the dataStoreEdit block, the same way as
                        // in the no-risk branch.
                        dataStoreEdit(
                                activity,
                                IS_BIND_PHONE_START_FINISH,
                                false
                        ) {
                            operateUserInfoIdentityCallBack?.onOperateSuccess()

                        }
                    }

                }
            )
                .start()
        } else {//没风险，直接回调成功
            // The no-risk path skips verification and only clears the flag before reporting
            // success.
            dataStoreEdit(
                activity,
                IS_BIND_PHONE_START_FINISH,
                false) {
                operateUserInfoIdentityCallBack?.onOperateSuccess()
            }
        }
    }

    /**
     * 处理操作结果的回调
     */
    interface OperateUserInfoIdentityCallBack {
        /**
         * 当最终没有实人认证 或者实人认证有问题时回调
         */
        fun onOperateFailed(code: Int, msg: String?, obj: JSONObject?)

        /**
         * 当没有风险，或者有风险但是认证成功过了
         */
        fun onOperateSuccess()
    }

}
