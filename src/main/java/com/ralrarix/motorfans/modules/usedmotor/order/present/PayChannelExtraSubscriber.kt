/*
 * Turns the pay-channel-extra response into a plain string callback, so the caller only handles a
 * value and never sees the subscriber.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.present

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.usedmotor.bean.PayChannelExtraBean

class PayChannelExtraSubscriber(private val listener: (String) -> Unit) : CommonRetrofitSubscriber<PayChannelExtraBean>() {

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
        listener("")
    }

    override fun onSuccess(bean: PayChannelExtraBean?) {
        super.onSuccess(bean)
        // A null bean or a null field both become an empty string, the same value a failure
        // delivers.
        val payChannelExtra = bean?.payChannelExtra ?: ""
        listener(payChannelExtra)
    }
}
