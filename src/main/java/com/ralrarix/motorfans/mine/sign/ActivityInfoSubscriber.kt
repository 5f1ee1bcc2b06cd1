/*
 * Relays an activity-info request to an optional callback, handing over the entity or null.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.entity.energy.ValidActivityInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class ActivityInfoSubscriber(private val callback: ((ValidActivityInfoEntity?) -> Unit)?) : CommonRetrofitSubscriber<ValidActivityInfoEntity>(){

    override fun onSuccess(t: ValidActivityInfoEntity?) {
        callback?.invoke(t)
    }

    override fun onFailure(e: RetrofitException?) {
        // Failure is reported as null, so callers cannot tell it from an empty success.
        callback?.invoke(null)
    }

}
