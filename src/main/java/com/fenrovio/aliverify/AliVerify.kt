/*
 * Wraps the ZIM face verification SDK in a singleton with a two-step flow that shares the hasInit
 * and checked flags. checkVerify installs the SDK once, off the main thread, then hands the device
 * meta info to the caller and sets checked. startVerify refuses to run unless checked is set,
 * clears it, and starts the SDK verification on the main thread. Each verification therefore needs
 * its own preceding checkVerify call.
 */
package com.fenrovio.aliverify

import android.app.Activity
import android.app.Application

import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付宝人脸实名认证
 */
object AliVerify {

    /**
     * Set only after an install inside checkVerify returns 0; while false, every checkVerify call
     * runs the install again.
     */
    var hasInit = false

    /**
     * 标记是否已调用checkVerify
     */
    private var checked = false


    /**
     * 发起认证前需要先调用此方法来检测当前设备是否支持人脸识别，
     * 支持时回调onSuccess并带上metaInfo，否则回调onFailure
     * @param application
     * @param callback
     */
    fun checkVerify(
        application: Application,
        callback: CheckAliVerifyCallback
    ) {
        // 未初始化时先初始化
        if (!hasInit) {
            // The install runs on the IO dispatcher and the callback on Main, so checkVerify
            // returns before either callback fires.
            CoroutineScope(Dispatchers.Main + Job()).launch {
                val result = withContext(Dispatchers.IO) {
                    // zim 初始化
                    ZIMFacade.install(application)
                }
                // Only an install result of 0 counts as success; any other value reports failure
                // and leaves hasInit false, so the next call retries the install.
                if (result == 0) {
                    hasInit = true
                    // On this branch, checked is set to true as well.
                    checked = true
                    callback.onSuccess(ZIMFacade.getMetaInfos(application))
                } else {
                    callback.onFailure("认证初始化失败！")
                }
            }
        } else {
            // Already installed: no install, and onSuccess runs synchronously on the calling
            // thread.
            checked = true
            callback.onSuccess(ZIMFacade.getMetaInfos(application))
        }
    }

    /**
     * 启动人脸认证
     * @param activity 上下文
     * @param verifyToken 认证token
     * @param callback 认证结果回调
     */
    fun startVerify(
        activity: Activity,
        verifyToken: String,
        callback: StartAliVerifyCallback
    ) {
        // Without a prior successful checkVerify, verification is refused before the token is even
        // looked at.
        if (!checked) {
            callback.onFailure(null, null, "尚未检测认证，请先checkVerify")
            return
        }

        if (verifyToken.isEmpty()) {
            callback.onFailure(null, null, "")
            return
        }
        // Cleared before verification starts, so a second startVerify without a new checkVerify
        // fails at the check above.
        checked = false
        CoroutineScope(Dispatchers.Main + Job()).launch {
            ZIMFacadeBuilder.create(activity).verify(
                verifyToken,
                true
            ) { response ->
                StringBuilder().append("code=").append(response.code)
                val faceCode = response.code
                // Only code 1000 reaches onSuccess; any other code goes to onFailure with a
                // code-reason pair, the code as a string and the reason.
                if (1000 == faceCode) {
                    //认证成功
                    callback.onSuccess()
                } else {
                    //认证失败
                    callback.onFailure(
                        faceCode to response.reason,
                        response.code.toString(),
                        response.reason
                    )
                }
                // The listener returns true for every response.
                true
            }
        }

    }

    /**
     * 初始化 ZIM
     */
    fun init(application: Application) {
        ZIMFacade.install(application)
    }
}
