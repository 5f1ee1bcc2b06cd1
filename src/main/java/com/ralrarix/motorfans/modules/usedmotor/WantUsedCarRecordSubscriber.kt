/*
 * A result subscriber that ignores success and passes failures straight to the base subscriber's
 * handling.
 */
package com.ralrarix.motorfans.modules.usedmotor

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

internal class WantUsedCarRecordSubscriber: CommonRetrofitSubscriber<Void?>() {
    override fun onSuccess(t: Void?) {

    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }
}
