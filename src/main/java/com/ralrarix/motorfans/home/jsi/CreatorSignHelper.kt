/*
 * Runs a wallet signing flow for a host activity. Face and ID verification comes first, then a
 * query of the current sign state, then, if unsigned, a request for a signing URL that is opened
 * in a browser or an in-app web page. start is the only public entry, and each later step is
 * chained from the previous request's success callback. Both network requests go into one
 * disposable helper that is disposed when the activity is destroyed, and the same destroy event
 * sets hostDestroyed so no dialog is shown afterwards.
 */
package com.ralrarix.motorfans.home.jsi

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserMoneySignType
import com.ralrarix.motorfans.modules.account.realperson.CheckServiceType
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.util.IntentUtil
import org.json.JSONObject

class CreatorSignHelper(private val activity: AppCompatActivity, private val bindView: ICommonView?) {

    /**
     * Optional hook set by the caller, run when either the status query or the URL request reports
     * state 2.
     */
    var directSync: Runnable? = null
    /**
     * Only written by the lifecycle observer, so it stays false until ON_DESTROY and is never
     * reset.
     */
    private var hostDestroyed = false
    private val requestDisposable = RxDisposableHelper()

    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                requestDisposable.dispose()
                hostDestroyed = true
            }
        })
    }

    private fun getSignUrl(@UserMoneySignType type: String) {
        bindView?.showLoadingDialog("签约中", true)
        val o = AccountApi.Manager.getApi().userMoneySignUrl(type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<JsonElement>() {
                    override fun onSuccess(data: JsonElement?) {
                        bindView?.dismissLoadingDialog()
                        super.onSuccess(data)
                        // A missing response or field falls back to state 0 and open type 2, while
                        // signUrl stays null, which counts as blank below.
                        val signState = data?.let { PagingResultData.getStringValue(it, "signState", "0") } ?: "0"
                        val signUrl = data?.let { PagingResultData.getStringValue(it, "signUrl", "") }
                        val openType = data?.let { PagingResultData.getStringValue(it, "openType", "2") } ?: "2"
                        // State 2 shows the signed dialog and runs directSync, and state 1 opens
                        // signUrl. Every other value, including the default 0, shows a failure
                        // toast.
                        if (signState == "2") {
                            // 已经签约过啦
                            showSignedSuccessDialog()
                            directSync?.run()
                        } else if (signState == "1") {
                            if (signUrl.isNullOrBlank()) {
                                CenterToast.showToast("签约失败：无签约连接")
                            } else {
                                // Open type 2, which is also the default, opens the external
                                // browser, and any other value opens the app's web activity with
                                // an empty third argument.
                                when (openType) {
                                    "2" -> IntentUtil.openInBrowse(activity, signUrl)
                                    else -> {
                                        WebActivityStarter.startNormal(activity, signUrl, "")
                                    }
                                }
                            }
                        } else {
                            CenterToast.showToast("签约失败")
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        bindView?.dismissLoadingDialog()
                    }
                })
        requestDisposable.addDisposable(o)
    }

    private fun showSignedSuccessDialog() {
        // Skipped once the host is destroyed, so a late callback does not attach a dialog to a
        // finished activity.
        if (hostDestroyed) {
            return
        }
        CommonDialog.newBuilder(activity)
                .title("签约成功")
                .content("签约已完成！")
                .positive("知道了", SignedSuccessClickListener())
                .singlePositive()
                .build()
                .showDialog()
    }

    private fun showSigningDialog() {
        if (hostDestroyed) {
            return
        }
        CommonDialog.newBuilder(activity)
                .title("签约提示")
                .content("签约中，请等待签约结果")
                .positive("知道了", SigningClickListener())
                .singlePositive()
                .build()
                .showDialog()
    }

    /**
     * 查询签约状态，未签约时去获取签约地址
     */
    private fun signCheck(@UserMoneySignType walletType: String) {
        // Checked before the request is issued, so a destroyed host ends the flow here, for
        // example when verification completes after the activity closed.
        if (hostDestroyed) {
            return
        }
        val o = AccountApi.Manager.getApi().userMoneySigned(walletType)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<JsonElement>() {
                    override fun onSuccess(data: JsonElement?) {
                        bindView?.dismissLoadingDialog()
                        super.onSuccess(data)
                        val signState = data?.let { PagingResultData.getStringValue(it, "signState", "0") } ?: "0"
                        // Here state 1 means signing is in progress, so only a waiting dialog is
                        // shown. State 2 toasts and runs directSync, and any other state,
                        // including the default 0, moves on to getSignUrl with the same wallet
                        // type.
                        if (signState == "1") {
                            // 签约中
                            showSigningDialog()
                        } else if (signState == "2") {
                            // 已经签约过啦
                            CenterToast.showToastPicHook("您已签约！")
                            directSync?.run()
                        } else {
                            getSignUrl(walletType)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        bindView?.dismissLoadingDialog()
                        super.onFailure(e)
                    }
                })
        requestDisposable.addDisposable(o)
    }

    /**
     * Wallet type 3 maps to creator withdrawal and 1 to user withdrawal verification, and any
     * other value toasts and stops before verification starts.
     */
    fun start(@UserMoneySignType walletType: String) {
        /*
            type,
            用户为 1 ,
            B端为 3。
         */
        val type: CheckServiceType
        if (walletType == "3") {
            type = CheckServiceType.CREATOR_WITHDRAWAL
        } else if (walletType == "1") {
            type = CheckServiceType.USER_WITHDRAWAL
        } else {
            CenterToast.showToast("未知的钱包类型：$walletType")
            return
        }
        // Verification failures only toast the message, so success is the only path into
        // signCheck.
        RealPersonRequest.checkFaceAndIdCard(activity, IUserInfoHolder.userInfo, "9",
                type, object : CommonIdentityCallback() {
            override fun onFailed(code: Int, msg: String?, ext: JSONObject?) {
                CenterToast.showToast(msg)
            }

            override fun onSuccess() {
                signCheck(walletType)
            }
        }).start()
    }
}
