/*
 * Subscriber for a request with a Void body: it keeps the base class's start and failure handling
 * and ignores success.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class WantUsedCarRecordSubscriber: CommonRetrofitSubscriber<Void>(){
    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * A Void body carries no data, so there is nothing to handle here.
     */
    override fun onSuccess(value: Void?) {

    }
}
