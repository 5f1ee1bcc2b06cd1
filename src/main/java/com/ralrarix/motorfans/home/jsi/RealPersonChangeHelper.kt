/*
 * Drives a change of the account's real-person identity. A confirmation dialog comes first, then a
 * face check against the current identity, then a new face and ID check whose result
 * StartBindCallback handles. Each step starts only from the previous step's success callback, so
 * cancelling the dialog or failing the first check stops the flow before rebinding.
 */
package com.ralrarix.motorfans.home.jsi

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.IdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import org.json.JSONObject

class RealPersonChangeHelper {

    private fun rebindReal(activity: Activity) {
        RealPersonRequest.createFaceAndIdNoCheck(activity, IUserInfoHolder.userInfo,
                "12", StartBindCallback()).start()
    }

    private fun userDialogConfirm(activity: Activity) {
        RealPersonRequest.createFaceVerifyBeforeShowDialogRetry(activity, IUserInfoHolder.userInfo,
                "11", object : IdentityCallback {
            // Left empty, so only the no-argument onSuccess continues to rebinding.
            override fun onSuccess(certifyId: String) {
            }

            override fun onSuccess() {
                rebindReal(activity)
            }

            override fun onFailed(code: Int, msg: String?, ext: JSONObject?) {
                // Codes -333, -100 and -222 show the failure message from the callback, and every
                // other code reports that the person does not match the account's identity.
                when (code) {
                    -333 -> {
                        SkipFinishToast.toast("解绑实人失败：$msg")
                    }
                    -100, -222 -> {
                        SkipFinishToast.toast("解绑实人失败：$msg")
                    }
                    else -> {
                        SkipFinishToast.toast("与账户实人信息不一致，无法更改")
                    }
                }
            }
        }).start()
    }

    fun changeReal(activity: Activity) {
        CommonDialog.Builder(activity)
                .title("更换实人须知")
                .content("更换实人认证信息后，相关支付信息将全部重置，相关认证身份（创作者、女摩友、职业认证）将被取消，是否确认更换？")
                .contentGravity(Gravity.CENTER)
                .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                        // The activity passed to changeReal is reused by every later step of the
                        // flow.
                        userDialogConfirm(activity)
                    }
                })
                .negative("取消", ChangeRealCancelListener())
                .build()
                .showDialog()
    }
}
