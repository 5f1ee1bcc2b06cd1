/*
 * Backs the personal settings screen with calls that change profile privacy flags for the
 * logged-in user. onCreate calls loadSettings only when a user is logged in. Both requests are
 * registered with addDisposable.
 */
package com.ralrarix.motorfans.mine.mvp

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class SettingPeoPresenter(view: SettingPeopleContract.View) : BasePresenter<SettingPeopleContract.View>(view), SettingPeopleContract.Present {

    private var suppressChange: Boolean = false

    override fun onCreate() {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            loadSettings()
        }
    }

    private fun loadSettings(){
    }

    /**
     * A checked switch sends 0 and an unchecked one sends 1 as the hide status, so checked=true
     * posts 0 with the current uid. When suppressChange is true nothing is posted. The flag is
     * cleared either way, so only one change is skipped.
     */
    override fun processPhoneStatusChangedAction(checked: Boolean) {
        if (!suppressChange) {
            val o = UsedMotorApi.Factory.getApi()
                    .postSetUsedMotorUserMobileHideStatus(if (!checked) 1 else 0, IUserInfoHolder.userInfo.getUid())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<com.google.gson.JsonObject>() {})
            o?.let { addDisposable(it) }
        }
        suppressChange = false
    }

    override fun scProgress(uid: Int, ifAuthInfoShow: Int) {
        addDisposable(AccountApi.Manager.getApi().Settingpostion(uid, ifAuthInfoShow.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {}))
    }
}
