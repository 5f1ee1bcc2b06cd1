package com.ralrarix.motorfans.modules.usedmotor

import com.google.gson.JsonObject
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/**
 * Submits the phone-hiding switch: the switch already shows the new state, so a success needs
 * nothing more, and a failure is reported by the base subscriber.
 */
internal class PhoneStatusChangedSubscriber : CommonRetrofitSubscriber<JsonObject>() {
    override fun onSuccess(response: JsonObject?) {
        super.onSuccess(response)
    }
}
