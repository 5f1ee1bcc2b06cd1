/*
 * Fetches the live index banner and icon data and hands it to one callback shared by the whole
 * process. Each fetch replaces the stored callback, so a request still in flight reports to the
 * newest caller. onDestroy clears the callback and disposes every tracked subscription.
 */
package com.ralrarix.motorfans.modules.live

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.live.bean.LiveIndexTabEntity

object LiveTabStatusController {

    /**
     * Only the latest caller's callback is kept.
     */
    var onLiveInfoCallBack: ((LiveIndexTabEntity?) -> Unit)? = null
    val rxDisposableHelper = RxDisposableHelper()
    fun fetchLiveIndexInfo(callBack: (LiveIndexTabEntity?) -> Unit) {
        onLiveInfoCallBack = callBack
        rxDisposableHelper.addDisposable(
                LiveApi.Factory.getApi().getLiveIndexInfo()
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<LiveIndexTabEntity?>() {
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                onLiveInfoCallBack?.invoke(null)
                            }

                            // Returns true for every response code.
                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return true
                            }

                            override fun onSuccess(entity: LiveIndexTabEntity?) {
                                super.onSuccess(entity)
                                // A successful but empty response calls nothing back, unlike a
                                // failure, which reports null.
                                if (entity == null) return
                                onLiveInfoCallBack?.invoke(entity)
                            }
                        })
        )

    }

    fun onDestroy() {
        onLiveInfoCallBack = null
        // Disposing cancels pending requests, so their results never reach a callback.
        rxDisposableHelper.dispose()
    }

}
