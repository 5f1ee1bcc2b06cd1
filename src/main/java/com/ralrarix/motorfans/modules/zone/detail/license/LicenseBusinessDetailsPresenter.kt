/*
 * Presenter for one license-plate trade's detail screen: it loads the details, takes the listing
 * off shelf, refreshes its publish time and reads whether the seller's mobile number is hidden.
 * Each request runs through RxSchedulers.applyFlowableIo, and its subscriber is handed to
 * addDisposable so the base presenter can dispose it. A successful off-shelf call re-runs
 * initDetail and then posts LicenseUpdateEvent so that listening lists reload. The fields
 * detailsBean and mobileVisible cache the latest results for callers.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonObject
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicenseBusinessDetailsBean
import org.greenrobot.eventbus.EventBus

class LicenseBusinessDetailsPresenter(view: LicenseBusinessDetailsContract.View) :
    BasePresenter<LicenseBusinessDetailsContract.View>(view) {

    /**
     * Overwritten on every successful detail load, even with a null body; in that case the view is
     * not called, so it may show data that no longer matches this field.
     */
    var detailsBean: LicenseBusinessDetailsBean? = null
    /**
     * Stays false until a hide-status query succeeds.
     */
    var mobileVisible = false

    /**
     * On success, shows a toast, reloads the details and notifies listeners; on failure, only the
     * base subscriber's handling runs.
     */
    fun getOffShelf(tradeId: String, offShelfReason: String) {
        val o = RentalMotorApi.Factory.getApi().licenseOffShelf(HashMap<String, String>().apply {
            put("tradeId", tradeId)
            put("offShelfReason", offShelfReason)
        })
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun onSuccess(details: Any?) {
                    super.onSuccess(details)
                    CenterToast.showToast("下架成功")
                    // Reloading refreshes both detailsBean and the view after the status change;
                    // the event then lets LicenseBusinessFragment call notifyData.
                    initDetail(tradeId)
                    EventBus.getDefault().post(LicenseUpdateEvent())
                }
            })
        // subscribeWith returns the subscriber itself, which is registered so it is disposed with
        // the presenter.
        if (o != null) {
            addDisposable(o)
        }
    }

    fun initDetail(tradeId: String) {
        val o = RentalMotorApi.Factory.getApi().licenseDetail(tradeId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<LicenseBusinessDetailsBean>() {
                override fun onSuccess(details: LicenseBusinessDetailsBean?) {
                    super.onSuccess(details)
                    detailsBean = details
                    if (details != null) {
                        view.getDetails(details)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        if (o != null) {
            addDisposable(o)
        }
    }

    /**
     * Fire-and-forget: the empty subscriber adds nothing to the base class's handling, and the
     * screen is not reloaded.
     */
    fun notifyPublishTime(tradeId: String) {
        val o = RentalMotorApi.Factory.getApi().licensePlateTradeRefresh(LinkedHashMap<String, String>().apply {
            put("tradeId", tradeId)
        }).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<Any>() {})
        if (o != null) {
            addDisposable(o)
        }
    }

    /**
     * 获取用户手机号隐藏状态
     */
    fun queryUserMobileHideStatus(uid: String) {
        // Sends the logged-in user's uid with the target uid, and a non-numeric uid becomes -1.
        addDisposable(UsedMotorApi.Factory.getApi().queryUsedMotorUserMobileHideStatus(
            IUserInfoHolder.userInfo.uid,
            uid.toIntOrNull() ?: -1
        ).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<JsonObject>() {
            override fun onSuccess(data: JsonObject?) {
                super.onSuccess(data)
                data?.let {
                    // A hideMobile of 0 means visible and any other value means hidden; for
                    // example, 1 gives mobileVisible false and tells the view false.
                    val needShow = it.get("hideMobile").asInt
                    mobileVisible = needShow == 0
                    view.notifyUserMobileHideStatusChanged(needShow == 0)
                }
            }
        }))
    }
}
