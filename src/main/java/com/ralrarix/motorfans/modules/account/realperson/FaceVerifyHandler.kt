/*
 * Runs one real-person face check through the Ali verification SDK. handler() skips the check for
 * users who have already passed it, then shows a loading dialog and asks the SDK for metaInfo.
 * requestAliToken trades that metaInfo for a certify token, startVerify runs the SDK face flow
 * with it, and reportIdentifyResult asks the backend for the final verdict. Only a successful SDK
 * run together with a backend "true" updates the cached user and moves the chain on. loadingDialog
 * and lastErrorMsg carry state between these asynchronous steps.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import com.fenrovio.aliverify.AliVerify
import com.fenrovio.aliverify.CheckAliVerifyCallback
import com.fenrovio.aliverify.StartAliVerifyCallback
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.api.other.dto.AliMoneyToken
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * userName and idCard are sent to the token request as certName and certNo. After a confirmed pass
 * they are also written into the cached user as realName and idCard.
 */
class FaceVerifyHandler(
    private var certifyType: String = "ID_PRO",
    private var userName: String = "",
    private var idCard: String = "",
    // bypass hasFaceVerify check when true
    private var mustShowFace: Boolean = false,
    // passed to backend in token and identify result requests
    private var check: String = "1",
    private var source: String = "0"
) : RealPersonIdentityHandler() {

    /**
     * Built once, on the first handler() run that has a live activity, and reused on later runs.
     * Each failure or result step dismisses it.
     */
    private var loadingDialog: LoadingProgressDialog? = null

    // last error message from the ali SDK callback, appended to the failure message
    private var lastErrorMsg: String = ""

    private val tag: String = "FaceVerifyHandler"

    /**
     * Pass and fail markers that startVerify hands to reportIdentifyResult. They are only compared
     * locally and are not part of the upload call.
     */
    private val passSourceType: String = "1"

    private val failSourceType: String = "2"

    override fun handler() {
        super.handler()
        request?.let {
            it.userInfo?.let { userInfo ->
                // skip face verification when user already verified (unless mustShowFace)
                if (userInfo.hasFaceVerify() && !mustShowFace) {
                    callOnSuccess()
                    return
                }
            }
        }

        // When the activity is already finishing or destroyed, no dialog is built. loadingDialog
        // stays null and the verification still goes on without a progress indicator.
        if (null == loadingDialog) {
            val act = request?.activityRef?.get() as Activity?
            isActivityActive(act)?.let {
                loadingDialog = LoadingProgressDialog(
                    it,
                    "认证插件加载中，请耐心等待...",
                    true
                )
            }
        }

        loadingDialog?.show()

        // An SDK check failure ends the request with code -1. On success, the metaInfo it returns
        // goes on to requestAliToken.
        AliVerify.checkVerify(
            MainApplication.getInstance(),
            object : CheckAliVerifyCallback {
                override fun onFailure(msg: String?) {
                    loadingDialog?.dismiss()
                    request?.onFailed(-1, "人脸识别初始化失败", null)
                }

                override fun onSuccess(metaInfo: String?) {
                    requestAliToken(metaInfo)
                }
            }
        )
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }

    /**
     * Requests the certify token from the backend, then starts SDK verification or reports an
     * invalid-token failure.
     */
    internal fun requestAliToken(metaInfo: String?) {
        val requestToken = "FaceVerifyHandler requestToken is null"

        request?.userInfo?.uid ?: CenterToast.showToast(requestToken)

        // A linked map keeps the keys in insertion order. uid is taken from the global user cache,
        // not from the request, and a null metaInfo is sent as "". With the default constructor
        // values, certifyType is "ID_PRO", check is "1" and sourceType is "0".
        val map: MutableMap<String, String> = linkedMapOf()
        map["uid"] = IUserInfoHolder.userInfo.uid.toString()
        map["metaInfo"] = metaInfo ?: ""
        map["certifyType"] = certifyType
        map["certName"] = userName
        map["certNo"] = idCard
        map["check"] = check
        map["sourceType"] = source

        OtherApi.Factory.getApi()
            .getAliMotoToken(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AliMoneyToken>() {
                override fun onSuccess(t: AliMoneyToken?) {
                    // A token counts only when isUseful() returns true. A null or unusable token
                    // leads to the -1 "invalid token" failure below.
                    val targetToken = if (t?.isUseful() == true) t else null
                    //被回收了
                    val act = request?.activityRef?.get() as Activity?
                    val activity = isActivityActive(act)
                    // Continues only while the request's activity is alive, because the SDK flow
                    // needs that activity to start.
                    if (activity != null) {
                        if (null != targetToken) {
                            startVerify(activity, targetToken)
                        } else {
                            loadingDialog?.dismiss()
                            request?.onFailed(-1, "请求Token返回无效", null)
                        }
                    }
                }

                // A network or server failure on the token request ends the chain with -333 and
                // the exception's message.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    loadingDialog?.dismiss()
                    request?.onFailed(-333, e?.msg, null)
                }
            })
    }

    /**
     * 实人认证
     */
    internal fun startVerify(activity: Activity, targetToken: AliMoneyToken) {
        // A missing certifyId is passed to the SDK as an empty string.
        AliVerify.startVerify(activity, targetToken.certifyId ?: "", object : StartAliVerifyCallback {
            // Even after an SDK failure, the backend is queried with the fail marker, so the
            // request always ends through reportIdentifyResult.
            override fun onFailure(errorPair: Pair<Int, String>?, codeId: String?, msg: String?) {
                val tag1 = tag
                val message = "aliFaceError code = $codeId msg = $msg"
                L.d(tag1, message)
                // Z1008 is neither kept nor uploaded; other errors are kept and uploaded
                if ("Z1008" == msg) {
                    lastErrorMsg = ""
                } else {
                    lastErrorMsg = msg ?: ""
                    OtherApi.Factory.getApi().uploadLog(message)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Void>() {})
                }
                loadingDialog?.dismiss()
                reportIdentifyResult(
                    targetToken.certifyId ?: "",
                    failSourceType,
                    IUserInfoHolder.userInfo.uid.toString()
                )
            }

            // On SDK success, the pass marker is reported. The verdict still depends on the
            // backend's reply.
            override fun onSuccess() {
                loadingDialog?.dismiss()
                reportIdentifyResult(
                    targetToken.certifyId ?: "",
                    passSourceType,
                    IUserInfoHolder.userInfo.uid.toString()
                )
            }
        })
    }

    /**
     * status: 1 pass, 2 failure
     */
    internal fun reportIdentifyResult(certifyId: String, status: String, uid: String) {
        // Sends certifyId, uid and check to the backend and reads its reply as the final verdict.
        OtherApi.Factory.getApi()
            .uploadIdentifyResult(certifyId, uid, check)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    loadingDialog?.dismiss()
                    // parseBoolean returns true only for "true" in any letter case; null or any
                    // other text gives false. For example, an SDK pass with a backend reply of
                    // "false" still goes to the -111 failure branch.
                    val backendPassed = java.lang.Boolean.parseBoolean(t)
                    if (status == passSourceType && backendPassed) {
                        request?.userInfo?.apply {
                            notInDanger()
                            faceVerifySuccess()
                            nameCategorySuccess()
                            if (this@FaceVerifyHandler.check == "0") this@FaceVerifyHandler.unBindingPayInfo()
                        }
                        IUserInfoHolder.userInfo.apply {
                            // write idCard and userName into cached UserInfo on success
                            this.idCard = this@FaceVerifyHandler.idCard
                            realName = this@FaceVerifyHandler.userName
                        }
                        // Moves to the next handler, or finishes the request when this is the last
                        // handler in the chain.
                        callOnSuccess()
                        callOnSuccess(certifyId)
                    } else {
                        // append the reason provided by the SDK callback
                        if (lastErrorMsg.isEmpty()) {
                            reportFailure(-111, "人脸识别失败")
                        } else {
                            reportFailure(-111, "人脸识别失败:" + lastErrorMsg)
                        }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    loadingDialog?.dismiss()
                    // Uses the backend's error code when there is one, and -111 otherwise.
                    reportFailure(e?.code ?: -111, "人脸识别失败")
                }

                private fun reportFailure(code: Int, msg: String) {
                    request?.onFailed(code, msg, null)
                }
            })
    }

    /**
     * unbind pay info after successful verification (called when check == "0")
     */
    fun unBindingPayInfo() {
        // Sends an empty map and ignores the result.
        OtherApi.Factory.getApi()
            .unBindPayInfo(HashMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {})
    }

}
