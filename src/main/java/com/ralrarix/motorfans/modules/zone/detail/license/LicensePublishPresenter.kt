/*
 * Drives the license publish screen with three network calls: loading an existing trade's details
 * into the view, requesting a verification code, and submitting licensePublishBean. The view fills
 * the bean's fields before licensePublish is called. On a successful publish with a returned
 * tradeId, the screen opens that trade's details, posts LicenseUpdateEvent and finishes itself.
 * Each request is registered with the presenter's disposables.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.annotation.SuppressLint
import android.app.Activity

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.zone.detail.license.bean.BeanUtils
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicenseBusinessDetailsBean
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicensePublishBean
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicensePublishRequestBean

import org.greenrobot.eventbus.EventBus

/**
 * @description ：发布页presenter
 */
class LicensePublishPresenter(view: LicensePublishContract.View) : BasePresenter<LicensePublishContract.View>(view) {

    /**
     * A var, so the bean can be swapped out. uid is read once, when the presenter is created, from
     * the current user info.
     */
    var licensePublishBean = LicensePublishRequestBean().apply {
        uid = IUserInfoHolder.userInfo.uid.toString()
    }

    /**
     * 请求详情数据
     */
    @SuppressLint("CheckResult")
    fun getDetails(tradeId: String) {
        RentalMotorApi.Factory.getApi()
                .licenseDetail(tradeId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<LicenseBusinessDetailsBean>() {
                    override fun onSuccess(t: LicenseBusinessDetailsBean?) {
                        super.onSuccess(t)
                        // A null body is ignored, so the view is called back only with real
                        // details.
                        t?.run {
                            view.getDetailSuccess(this)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // Failure keeps only the base subscriber's handling; the view is not told.
                        super.onFailure(e)
                    }
                })?.apply {
                    addDisposable(this)
                }

    }

    /**
     * 获取验证码
     */
    @SuppressLint("CheckResult")
    fun getVerifyCode(phone: String?) {
        // The phone number is encrypted with AESUtils before sending. A failure tells the view,
        // and success only shows a toast.
        AccountApi.Manager.getApi().sendVerifyCodeV2(AESUtils.encrypt(phone), "4")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.getVerifyCodeError()
                    }

                    override fun onSuccess(t: String?) {
                        CenterToast.showToast("获取验证码成功")
                    }
                })?.apply {
                    disposableHelper.addDisposable(this)
                }
    }

    /**
     * 上牌业务发布
     */
    @SuppressLint("CheckResult")
    fun licensePublish() {
        RentalMotorApi.Factory.getApi()
                .licensePublish(BeanUtils.beanToMap(licensePublishBean))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<LicensePublishBean>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onSuccess(t: LicensePublishBean?) {
                        super.onSuccess(t)
                        t?.run {
                            // Without a tradeId, nothing happens and the user stays on the publish
                            // screen.
                            tradeId?.let {
                                LicenseBusinessDetailsActivity.newInstance(view.attachedContext, it)
                                // Posted to the default EventBus so subscribers learn a trade was
                                // published, and then the hosting Activity, if there is one, is
                                // closed.
                                EventBus.getDefault().post(LicenseUpdateEvent())
                                (view.attachedContext as? Activity)?.finish()
                            }
                        }
                    }
                })?.apply {
                    addDisposable(this)
                }
    }

}
