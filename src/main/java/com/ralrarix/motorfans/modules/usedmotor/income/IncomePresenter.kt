/*
 * Sends the SMS verification code and submits the payout-account binding for IncomeContract.View.
 * Each request is an Rx Flowable moved onto IO schedulers by KtRxSchedulers, subscribed with a
 * CommonRetrofitSubscriber and kept through addDisposable. The loading dialog opens in onStart and
 * closes in every end callback. A successful bind writes the account and name into
 * IUserInfoHolder.userInfo and then calls bindSuccess on the view.
 */
package com.ralrarix.motorfans.modules.usedmotor.income

import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.KtRxSchedulers

class IncomePresenter(v: IncomeContract.View) : BasePresenter<IncomeContract.View>(v), IncomeContract.Presenter {

    override fun sendMsg() {
        // If encryption returns null, the method returns before any request is made or any dialog
        // is shown. "1" is passed as given.
        val encryptedMobile = AESUtils.encrypt(IUserInfoHolder.userInfo.mobile) ?: return
        addDisposable(AccountApi.Manager.getApi().sendVerifyCode(
                        encryptedMobile, "1")
                .compose(KtRxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    // Both the transport-failure and error-code paths call the super method first
                    // and then close the dialog that onStart opened.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        CenterToast.showToast("获取验证码成功")
                        // Calls back to the view only after the dialog is dismissed and the
                        // success toast is shown.
                        view.sendMsgSuccess()
                    }
                }))
    }

    override fun updateUserIncomeInfo(phone: String, name: String, code: String) {
        val userInfo = IUserInfoHolder.userInfo
        // Sends the entered phone as the account, the uid as a string, the stored mobile, the SMS
        // code and the entered name.
        addDisposable(UsedMotorApi.Factory.getApi().receiptAccount(
                phone,
                userInfo.uid.toString(),
                userInfo.mobile,
                code,
                name)
                .compose(KtRxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                        // Only transport failures are tracked; the error-code path below just
                        // closes the dialog.
                        MotorLogManager.track("A_XCG0386002211", Pair.create("tag","网络失败"))
                    }

                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        view.dismissLoadingDialog()

                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()

                        // Updates the cached user info so that any later read, such as the
                        // activity's showBoundAccount, shows the new account without refetching
                        // it.
                        IUserInfoHolder.userInfo.apply {
                            this.alipayAccount = phone
                            this.alipayUserName = name
                        }
                        view.bindSuccess()
                    }
                }))
    }
}
