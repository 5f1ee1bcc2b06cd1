/*
 * Presenter that loads the user's mobile hide status on onCreate and posts a new status whenever
 * the switch changes. Both requests run through the IO schedulers and are registered with
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.usedmotor

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonObject
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class UsedMotorSettingPresenter(view: UsedMotorSettingContract.View) : BasePresenter<UsedMotorSettingContract.View>(view), UsedMotorSettingContract.Presenter{

    // 查询结果回显到开关时会触发一次回调，该标记用于跳过这次提交
    private var mobileHidden = false
    override fun processPhoneStatusChangedAction(isChecked: Boolean) {
        // Checked maps to 0 and unchecked to 1, the same encoding the query reads back as
        // hideMobile.
        val mobileHideStatus = if(isChecked) {
            0
        } else {
            1
        }

        // The flag is cleared after every call, so each query result can skip at most one
        // callback.
        if (!mobileHidden) {
            addDisposable(UsedMotorApi.Factory.getApi().postSetUsedMotorUserMobileHideStatus(mobileHideStatus, IUserInfoHolder.userInfo.uid)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(PhoneStatusChangedSubscriber()))
        }
        mobileHidden = false
    }

    override fun onCreate() {
        queryMobileHideStatus()
    }

    private fun queryMobileHideStatus() {
        addDisposable(UsedMotorApi.Factory.getApi().queryUsedMotorUserMobileHideStatus(IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<JsonObject>(){
                    override fun onSuccess(bean: JsonObject?) {
                        super.onSuccess(bean)
                        if (bean != null) {
                            val status = bean.get("hideMobile").asInt
                            // The flag is raised only for status 0, the value that sets the switch
                            // to checked.
                            mobileHidden = status == 0
                            view.notifyUserMobileHideStatusChanged(status == 0)
                        }
                    }

                }))
    }
}
