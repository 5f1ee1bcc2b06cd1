/*
 * Does something only for a logged-in user: it asks the server, on an IO thread, whether ads are
 * waived for the current uid, and stores the answer in the user info as "1" or "0". Only onSuccess
 * writes the flag, so a failed request leaves the stored value as it was.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.api.GlobalApi
import com.zenderen.android.http.RxSchedulers

/**
 * Asks, for a logged-in user, whether ads are waived for them ("1") or not ("0"), as the login
 * flow does after a fresh login.
 */
class ADFreeConfigInitializer : InitializableModule {

    override fun initialize(application: Application?) {
        // With no login there is no uid to ask about, so no request is made.
        if (!IUserInfoHolder.userInfo.hasLogin()) return
        GlobalApi.ApiManager.getApi().queryADFreeConfig(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Boolean?>() {
                override fun needInterceptFailureMsg(code: Int): Boolean = true

                override fun onSuccess(b: Boolean?) {
                    super.onSuccess(b)
                    // A null answer counts the same as false: only an explicit true stores "1".
                    IUserInfoHolder.userInfo.setExemptAdvert(if (b == true) "1" else "0")
                }
            })
    }

    override fun moduleName(): String = "ADFreeConfig"
}
