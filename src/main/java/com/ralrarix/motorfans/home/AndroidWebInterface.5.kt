package com.ralrarix.motorfans.home

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity
import com.ralrarix.motorfans.modules.account.bc.BankCardReviewActivity
import com.ralrarix.motorfans.modules.account.writeOff.AccountWriteOffActivity
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity
import com.ralrarix.motorfans.util.getAgencyPhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * web相关的交互
 */
@Keep
open class AndroidWebInterface(val webBase: WebBaseInterface) : LifecycleEventObserver {
    /**
     * The tag uses the runtime class name, so subclasses log under their own name.
     */
    val tag = "WebBaseInterface-" + this.javaClass.simpleName


    companion object


    @JavascriptInterface
    fun addAddressFromLiveReward(jsonStr: String) {
        L.d(tag, "============= addAddressFromLiveReward: $jsonStr")
        webBase.lifecycleScope?.launch {
            addAddressFromLiveRewardSuspend(jsonStr)
        }
    }


    @JavascriptInterface
    fun alert(text: String) {
        L.i(tag, "alert === $text")
        // Empty text shows no toast.
        if (!TextUtils.isEmpty(text)) {
            CenterToast.showToast(text, 0, false)
        }
    }

    @JavascriptInterface
    fun back(step: Int) {
        L.i(tag, "back === $step")
        // Only records the step count on webBase. No navigation happens here.
        webBase.currentBack = step
    }

    /**
     * 调起银行卡绑定界面 / 银行卡详情界面
     */
    @JavascriptInterface
    fun bankCard(data: String) {
        L.d(tag, "bankCard == $data")

        // A bound card opens the review screen, otherwise the bind screen. Nothing opens without
        // an AppCompatActivity.
        if (IUserInfoHolder.userInfo.hasBindBankCard()) {
            webBase.appCompatActivity?.let { BankCardReviewActivity.launch(it) }
        } else {
            webBase.appCompatActivity?.let { BankCardBindActivity.launch(it) }
        }
    }

    @JavascriptInterface
    fun bindAli() {
        L.d(tag, "bindAli:")
        // Without a bound mobile number, a dialog offers one-key binding instead of opening the
        // income account screen.
        if (TextUtils.isEmpty(IUserInfoHolder.userInfo.getMobile())) {
            ShowDialog(webBase.appCompatActivity,
                    "应服务商的要求，需要绑定手机号码",
                    "取消",
                    "确认",
                    object : OnSingleClickListener() {
                        override fun onClicked(v: View) {
                            Utility.startOneKeyBind(webBase.appCompatActivity, false)
                        }
                    }
            ).showDialog()
        } else {
            SetIncomeAccountActivity.newInstance(webBase.appCompatActivity, null)
        }

    }

    @JavascriptInterface
    fun bookTestDrive(json: String) {
        L.i(tag, "bookTestDrive === $json")
        webBase.lifecycleScope?.launch {
            // JavascriptInterface methods run on a WebView background thread, so UI work is moved
            // to the main dispatcher. If lifecycleScope is null, the call is dropped.
            withContext(Dispatchers.Main) {
                bookTestDriveMain(json)
            }
        }
    }

    @JavascriptInterface
    fun changeOrientation(str: String?) {
        L.d(tag, "============= changeOrientation: $str")
        // This catch only covers launching the coroutine. Errors thrown inside
        // changeOrientationMain are not handled here.
        try {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    changeOrientationMain(str)
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun changeStatusBarColor(jsonStr: String?) {
        L.d(tag, "======　changeStatusBarColor：$jsonStr")
        // Null or blank input returns before any parsing or thread switch.
        if (jsonStr == null || jsonStr.isBlank()) return
        try {
            val json = JSONObject(jsonStr)
            // An absent "type" falls back to "1". A present key is passed through in its string
            // form.
            val type = if (json.has("type")) {
                json.optString("type")
            } else {
                "1"
            }
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    changeStatusBarColorMain(type)
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun checkLocationPermission() {
        L.d(tag, "======= checkLocationPermission")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                checkLocationPermissionMain()
            }
        }
    }

    @JavascriptInterface
    fun close() {
        L.d(tag, "===========close")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                closeMain()
            }
        }
    }

    @JavascriptInterface
    fun closeAccount() {
        (webBase.ownerContext as? Activity)?.let {
            AccountWriteOffActivity.launch(it)
        }
    }
    @JavascriptInterface
    fun commentOfficerTab(data: String) {
        L.d(tag, "commentOfficerTab === $data")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main){
                commentOfficerTabMain()
            }
        }
    }
    @JavascriptInterface
    fun decryptAgencyPhone(jsonStr: String) {
        try {
            val json = JSONObject(jsonStr)
            val id = json.getString("shopId")
            // A missing "shopId" makes getString throw, and a non-numeric one makes parseInt
            // throw. Either way the exception is caught and nothing is requested.
            webBase.ownerContext.getAgencyPhone(Integer.parseInt(id), { }, null)
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun drivertest_DealerShopActivityList(jsonStr: String) {
        // The page handler runs on the activity's UI thread. Nothing runs when there is no
        // AppCompatActivity.
        webBase.appCompatActivity?.runOnUiThread { openDealerShopActivityList(jsonStr, this@AndroidWebInterface) }
    }

    @JavascriptInterface
    fun drivertest_OneKeyBlindMobile() {
        webBase.appCompatActivity?.runOnUiThread { startOneKeyBindMobile(this@AndroidWebInterface) }
    }

    /**
     * 试驾 验证码输入
     */
    @JavascriptInterface
    fun drivertest_verification_code(jsonStr: String) {
        webBase.lifecycleScope?.launch {
            inputCodeSubmitSuspend(jsonStr)
        }
    }

    @JavascriptInterface
    fun drivetest_contact_service(jsonStr: String) {
        L.d(tag, "======　drivetest_contact_service：$jsonStr")
        webBase.appCompatActivity?.runOnUiThread { contactService(this@AndroidWebInterface) }
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun drivetest_dealer_credentials(jsonStr: String) {
        val json = JSONObject(jsonStr)
        // optString gives an empty id when "shopId" is absent. Malformed JSON still throws
        // JSONException to the JavaScript caller.
        val id = json.optString("shopId")
        webBase.appCompatActivity?.let { it.runOnUiThread { showDealerCredentials(it, id) } }
    }

    @JavascriptInterface
    fun drivetest_feedback_action(jsonStr: String) {
        // Inside run, this is the activity, so showFeedbackAction receives the activity rather
        // than this interface.
        webBase.appCompatActivity?.run { runOnUiThread { showFeedbackAction(jsonStr, this) } }
    }

}
