/*
 * Handles a server's demand that a request be confirmed by a person, either through a slide
 * captcha or through identity verification, and reports the outcome back through a callback.
 * slideVerify and realPerson are the entry points; both read settings from the ext JSON of the
 * BaseData, find the current front-end AppCompatActivity and run the dialogs in its
 * lifecycleScope. Success paths hand the original Call and the verification result to
 * onSlideVerifySuccess or onRealPersonSuccess. Every local failure reaches the callback as a
 * Result with code "-100".
 */
package com.ralrarix.motorfans.modules.global.humancheck

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.BaseData
import com.zenderen.android.http.Result
import com.zenderen.android.http.rx.StartSlide
import com.zenderen.android.humancheck.HumanCheckParam
import com.zenderen.android.log.L
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.event.InterfaceRealPersonRequestEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call

class OkhttpVerifyManager : StartSlide {
    /**
     * Reads a string field from result.ext. A missing ext, or an ext that is not a JSON object,
     * gives the default "1". A missing key makes get return null, and calling asString on it
     * throws, so that case also ends in the catch and returns "1".
     */
    fun extractRealCheckWay(result: BaseData): String =
        try {
            result.ext?.takeIf { it.isJsonObject }?.let { it.asJsonObject.get("realCheckWay").asString } ?: "1"
        } catch (e: Exception) {
            L.e(e)
            "1"
        }

    /**
     * Same lookup for "msg" with an empty default, which realPerson treats as "no prompt dialog".
     */
    fun extractMsg(result: BaseData): String =
        try {
            result.ext?.takeIf { it.isJsonObject }?.let { it.asJsonObject.get("msg").asString } ?: ""
        } catch (e: Exception) {
            L.e(e)
            ""
        }

    /**
     * Same lookup for "sourceType"; the default is "0", unlike the other fields.
     */
    fun extractSourceType(result: BaseData): String =
        try {
            result.ext?.takeIf { it.isJsonObject }?.let { it.asJsonObject.get("sourceType").asString } ?: "0"
        } catch (e: Exception) {
            L.e(e)
            "0"
        }

    /**
     * Decides which captcha provider showSlideVerifyDialog uses; an absent or unreadable value
     * selects "1".
     */
    fun extractCaptchaFactory(result: BaseData): String =
        try {
            result.ext?.takeIf { it.isJsonObject }?.let { it.asJsonObject.get("captchaFactory").asString } ?: "1"
        } catch (e: Exception) {
            L.e(e)
            "1"
        }

    /**
     * Needs a foreground AppCompatActivity to host the captcha; without one the callback gets a
     * failure at once and no dialog is shown.
     */
    override fun slideVerify(oldCall: Call<*>, result: BaseData, callback: (Result<*>?) -> Unit) {
        val act = MainApplication.currentFrontendActivity?.get() as? AppCompatActivity
        if (act != null) {
            showSlideVerifyDialog(act, oldCall, extractCaptchaFactory(result), callback)
        } else {
            callback.invoke(
                Result<Any>().apply {
                    code = "-100"
                    msg = "activity is not FragmentActivity"
                }
            )
        }
    }

    /**
     * Builds the failure Result used by the dialog paths, with the same "-100" code as the inline
     * failures elsewhere.
     */
    fun errorResult(msg: String): Result<String> {
        return Result<String>().apply {
            code = "-100"
            this.msg = msg
        }
    }

    /**
     * Entry point for identity verification.
     */
    override fun realPerson(oldCall: Call<*>, result: BaseData, callback: (Result<*>?) -> Unit) {
        // The event is posted before the activity check, so subscribers hear of the request even
        // when no dialog can be shown.
        EventBus.getDefault().post(InterfaceRealPersonRequestEvent())
        val act = MainApplication.currentFrontendActivity?.get() as? AppCompatActivity
        if (act == null) {
            callback.invoke(
                Result<Any>().apply {
                    code = "-100"
                    msg = "activity is not FragmentActivity"
                }
            )
            return
        }
        act.lifecycleScope.launch {
            // An empty message is turned into null, so the elvis branch below skips the prompt and
            // starts verification directly.
            val msg = extractMsg(result).ifEmpty { null }
            msg?.let { content ->
                CommonDialog(act, content, "取消", "立即认证", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                        MotorLogManager.track("A_XX0859004664")
                        // Declining the prompt ends the flow with a failure; the original call is
                        // not retried.
                        callback.invoke(errorResult("认证失败"))
                    }
                }, object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                        MotorLogManager.track("A_XX0859004663")
                        showRealPerson(act, oldCall, extractRealCheckWay(result), extractSourceType(result), callback)
                    }
                }).apply { MotorLogManager.track("P_XX0859") }
                    .showDialog()
            } ?: run {
                showRealPerson(act, oldCall, extractRealCheckWay(result), extractSourceType(result), callback)
            }
        }
    }

    /**
     * Starts the identity check with the check way and source type read from ext. Both outcomes
     * end in r, either through the failure Result or through notifyRealPersonSuccess.
     */
    fun showRealPerson(act: AppCompatActivity, oldCall: Call<*>, realCheckWay: String, sourceType: String, r: (Result<*>?) -> Unit) {
        act.lifecycleScope.launch {
            RealPersonRequest.createFullVerifyByInterface(
                act,
                IUserInfoHolder.userInfo,
                realCheckWay,
                sourceType,
                object : CommonIdentityCallback() {
                    override fun onFailed(code: Int, msg: String?, ext: JSONObject?) {
                        r.invoke(
                            Result<Any>().apply {
                                this.code = "-100"
                                this.msg = "实人认证失败"
                            }
                        )
                    }

                    // Before the original call is resumed, the user info is marked with
                    // notInDanger, then the certifyId is passed on.
                    override fun onSuccess(certifyId: String) {
                        super.onSuccess(certifyId)
                        IUserInfoHolder.userInfo.notInDanger()
                        notifyRealPersonSuccess(act, oldCall, certifyId, r)
                    }
                }
            ).start()
        }
    }

    /**
     * Runs onSlideVerifySuccess in the activity's lifecycleScope, so the work is cancelled if that
     * activity is destroyed first.
     */
    fun notifySlideVerifySuccess(
        act: AppCompatActivity, oldCall: Call<*>, param: HumanCheckParam,
        r: (Result<*>?) -> Unit
    ) {
        act.lifecycleScope.launch {
            onSlideVerifySuccess(oldCall, param, r)
        }
    }

    /**
     * The type string is the captchaFactory value. For example, an ext of {"captchaFactory":"2"}
     * takes the third-party branch, a missing field takes "1", and any other value such as "3"
     * fails without showing a dialog.
     */
    fun showSlideVerifyDialog(
        act: AppCompatActivity,
        oldCall: Call<*>,
        type: String,
        r: (Result<*>?) -> Unit
    ) {
        act.lifecycleScope.launch {
            // Both captcha launchers and their callbacks are driven from the main dispatcher
            // because they show UI on act.
            withContext(Dispatchers.Main) {
                when (type) {
                    "1" -> {
                        withHumanCheck(
                            act,
                            callback = object : HumanCheckFacade.Callback() {
                                override fun onSuc(params: HumanCheckParam) {
                                    notifySlideVerifySuccess(act, oldCall, params, r)
                                }

                                override fun onFail(code: Int, msg: String?) {
                                    r.invoke(errorResult("验证失败"))
                                }
                            }
                        )
                    }
                    "2" -> {
                        withHumanCheckByThirdParty(
                            act,
                            object : HumanCheckByNetEaseFacade.CustomCallback() {
                                override fun onFail(code: Int, errMsg: String?) {
                                    r.invoke(errorResult("验证失败"))
                                }

                                // The third-party flow returns only a token, so the
                                // HumanCheckParam it builds has an empty sessionid and the token
                                // in netEaseToken.
                                override fun onSuc(token: String?) {
                                    if (token == null) {
                                        r.invoke(errorResult("验证失败 token == null "))
                                        return
                                    }
                                    notifySlideVerifySuccess(
                                        act,
                                        oldCall,
                                        HumanCheckParam(
                                            sessionid = "",
                                            netEaseToken = token
                                        ),
                                        r
                                    )
                                }
                            }
                        )
                    }
                    else -> r.invoke(errorResult("验证失败"))
                }
            }
        }
    }

    /**
     * Mirrors notifySlideVerifySuccess for the identity path and carries the certifyId from
     * onSuccess into onRealPersonSuccess together with the original call.
     */
    fun notifyRealPersonSuccess(
        act: AppCompatActivity,
        oldCall: Call<*>,
        certifyId: String,
        r: (Result<*>?) -> Unit
    ) {
        act.lifecycleScope.launch {
            onRealPersonSuccess(oldCall, certifyId, r)
        }
    }
}
