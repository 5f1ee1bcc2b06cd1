/*
 * Reports the device id to the account API's postUpdateUserComeInfo call. It starts the request in
 * a new IO coroutine and subscribes with a CommonRetrofitSubscriber, so the caller gets no result.
 */
package com.ralrarix.motorfans.api.uic

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.milero.log.util.MemoryUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateActiveManager {
    companion object{

        fun upDateActiveTime(){
            // The device id is taken from MemoryUtil using the application instance, before the
            // coroutine launches.
            val deviceId = MemoryUtil.getDeviceId(MainApplication.getInstance())
            // A new scope and Job are created on each call and never kept.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                AccountApi.Manager.getApi()
                        .postUpdateUserComeInfo(deviceId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribe(object : CommonRetrofitSubscriber<String>(){
                            // Every failure code gets true here, whatever its value.
                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return true
                            }

                        })
            }
        }

    }
}
