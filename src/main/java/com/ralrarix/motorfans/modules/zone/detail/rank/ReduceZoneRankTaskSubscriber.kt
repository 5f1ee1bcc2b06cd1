/*
 * Subscriber for the reduceHoopUserActivationDay request: it returns true from
 * needInterceptFailureMsg for every error code and passes success and failure straight to the base
 * class.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class ReduceZoneRankTaskSubscriber : CommonRetrofitSubscriber<Any>() {


    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
        return true
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }

    override fun onSuccess(response: Any?) {
        super.onSuccess(response)
    }
}
