/*
 * Gates a finished login behind identity checks chosen from the shared IUserInfoHolder.userInfo.
 * goFaceCheck lets users who are neither in danger nor on a changed device straight through and
 * sends in-danger users to fullVerify. For a changed device it first asks
 * RealPersonRequest.isRealPerson, then runs verify on success or fullVerify on failure. Every
 * success path calls the caller's callback with the original data and tag, writes false to
 * IS_BIND_PHONE_START_FINISH and runs viewHandler in dataStoreEdit's completion block. Any failed
 * check goes through onFaceCheckFailed, which sets retryRequired so that later calls on the same
 * instance use the Retry request variants.
 */
package com.ralrarix.motorfans.modules.account.login

import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.utils.IS_BIND_PHONE_START_FINISH
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.IdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import org.json.JSONObject

class LoginFaceChecker {

    /**
     * Only onFaceCheckFailed sets this, and nothing here resets it, so after one failure this
     * instance keeps choosing the Retry requests for both verify and fullVerify.
     */
    private var retryRequired = false


    /**
     * Clears the stored user info so the login no longer stands, marks the next attempt as a retry
     * and shows the failure toast.
     */
    private fun onFaceCheckFailed(activity: AppCompatActivity) {
        UserInfoEntity.clearUserInfo()
        retryRequired = true
        CenterToast.showToast("认证失败，请重新登录")
    }

    /**
     * Runs a face check before a dialog, always passing "2". The retry request takes no dialog
     * config. The first attempt picks changeDeviceDialogConfig or normalDialogConfig from the
     * current isDeviceChange.
     */
    private fun verify(
            activity: AppCompatActivity,
            data: UserInfoEntity,
            tag: String,
            callback: ((data: UserInfoEntity, tag: String) -> Unit)? = null,
            viewHandler: (() -> Unit)? = null
    ) {
        if (retryRequired) {
            //直接尝试弹框，然后进行一次人脸识别校验
            RealPersonRequest.createFaceVerifyBeforeShowDialogRetry(
                    activity, IUserInfoHolder.userInfo, "2",
                    object : IdentityCallback {

                        override fun onSuccess() {
                            callback?.invoke(data, tag)
                            dataStoreEdit(
                                    ApplicationContext.application, IS_BIND_PHONE_START_FINISH, false
                            ) { viewHandler?.invoke() }
                        }

                        // This overload is empty, so only the no-argument onSuccess moves the
                        // login forward.
                        override fun onSuccess(certifyId: String) {
                        }

                        override fun onFailed(code: Int, msg: String?, requestData: JSONObject?) {
                            onFaceCheckFailed(activity)
                        }
                    }).start()
        } else {
            RealPersonRequest.createFaceVerifyBeforeShowDialog(
                    activity,
                    IUserInfoHolder.userInfo.run {
                        if (isDeviceChange) {
                            RealPersonRequest.changeDeviceDialogConfig
                        } else {
                            RealPersonRequest.normalDialogConfig
                        }
                    },
                    IUserInfoHolder.userInfo,
                    "2",
                    object : IdentityCallback {

                        override fun onSuccess() {
                            callback?.invoke(data, tag)
                            dataStoreEdit(
                                    ApplicationContext.application, IS_BIND_PHONE_START_FINISH, false
                            ) { viewHandler?.invoke() }
                        }

                        override fun onSuccess(certifyId: String) {
                        }

                        override fun onFailed(code: Int, msg: String?, requestData: JSONObject?) {
                            onFaceCheckFailed(activity)
                        }
                    }).start()
        }
    }

    /**
     * Runs the fuller identity check with the caller's source: "1" from the in-danger branch of
     * goFaceCheck, "2" after isRealPerson fails. The retry request takes no dialog config, while
     * the first attempt picks one from isDeviceChange.
     */
    fun fullVerify(
            activity: AppCompatActivity,
            data: UserInfoEntity,
            tag: String,
            source: String,
            callback: ((data: UserInfoEntity, tag: String) -> Unit)?,
            viewHandler: (() -> Unit)?
    ) {
        if (retryRequired) {
            RealPersonRequest.createFullVerify2Retry(
                    activity, IUserInfoHolder.userInfo, object : CommonIdentityCallback() {

                override fun onSuccess() {
                    // The base CommonIdentityCallback.onSuccess runs before the caller's callback.
                    super.onSuccess()
                    callback?.invoke(data, tag)
                    dataStoreEdit(
                            ApplicationContext.application, IS_BIND_PHONE_START_FINISH, false
                    ) { viewHandler?.invoke() }
                }

                override fun onFailed(code: Int, msg: String?, requestData: JSONObject?) {
                    onFaceCheckFailed(activity)
                }
            }, source).start()
        } else
            RealPersonRequest.createFullVerify2(
                    activity,
                    if (IUserInfoHolder.userInfo.isDeviceChange) {
                        RealPersonRequest.changeDeviceDialogConfig
                    } else {
                        RealPersonRequest.normalDialogConfig
                    },
                    IUserInfoHolder.userInfo, source, object : CommonIdentityCallback() {

                override fun onFailed(code: Int, msg: String?, requestData: JSONObject?) {
                    onFaceCheckFailed(activity)
                }

                override fun onSuccess() {
                    super.onSuccess()
                    callback?.invoke(data, tag)
                    dataStoreEdit(
                            ApplicationContext.application, IS_BIND_PHONE_START_FINISH, false
                    ) { viewHandler?.invoke() }
                }
            }).start()
    }

    /**
     * Entry point after login. The caller's callback and viewHandler run only when the user passes
     * directly or a check succeeds; a failure leaves them uncalled.
     */
    fun goFaceCheck(
            data: UserInfoEntity, tag: String, activity: AppCompatActivity,
            callback: ((data: UserInfoEntity, tag: String) -> Unit)?,
            viewHandler: (() -> Unit)?
    ) {
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.isInDanger) {
            //登录用户是高风险用户，强制进行人脸识别
            fullVerify(activity, data, tag, "1", callback, viewHandler)
        } else {
            if (userInfo.isDeviceChange) {
                //如果登录设备发生了变化，需要强制进行人脸识别

                //真实用户凭证的状态
                RealPersonRequest.isRealPerson(activity, userInfo,
                        object : CommonIdentityCallback() {

                            override fun onSuccess() {
                                super.onSuccess()
                                verify(activity, data, tag, callback, viewHandler)

                            }

                            override fun onFailed(code: Int, msg: String?, requestData: JSONObject?) {
                                // On -222 the flow stops silently. There is no fallback to
                                // fullVerify and no onFaceCheckFailed, so neither the callback nor
                                // viewHandler runs and retryRequired is unchanged.
                                if (code == -222) {
                                    return
                                }
                                //验证用户三要素识别
                                fullVerify(activity, data, tag, "2", callback, viewHandler)
                            }
                        })
                        .start()
            } else {
                //直接放行
                callback?.invoke(data, tag)
                // Even the direct pass resets IS_BIND_PHONE_START_FINISH before viewHandler runs,
                // the same as after a successful check.
                dataStoreEdit(
                        ApplicationContext.application, IS_BIND_PHONE_START_FINISH, false
                ) { viewHandler?.invoke() }

            }
        }
    }
}
