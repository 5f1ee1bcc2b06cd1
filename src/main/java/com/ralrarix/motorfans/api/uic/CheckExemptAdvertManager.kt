/*
 * Sends the current user's uid to the account API's setupExemptAdvert call. The request is
 * fire-and-forget: it starts in a new IO coroutine, and no result is returned to the caller.
 */
package com.ralrarix.motorfans.api.uic

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckExemptAdvertManager {
    companion object{
        fun updateExemptAdvert(){
            // The uid is read and turned into a string on the caller's thread, before the
            // coroutine starts.
            val uId = IUserInfoHolder.userInfo.uid.toString()
            // Each call builds a fresh scope with its own Job and never stores it.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                AccountApi.Manager.getApi()
                        .setupExemptAdvert(uId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribe(object : CommonRetrofitSubscriber<String>(){
                            // Answers true for every failure code passed in.
                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return true
                            }

                        })
            }
        }
    }
}
