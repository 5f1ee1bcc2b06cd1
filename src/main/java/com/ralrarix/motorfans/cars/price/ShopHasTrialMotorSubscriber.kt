package com.ralrarix.motorfans.cars.price

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/**
 * Hands the answer of "has this dealer a test-ride car of the model" to the callback; a failed
 * request counts as no.
 */
class ShopHasTrialMotorSubscriber(private val callback: (Boolean) -> Unit) :
    CommonRetrofitSubscriber<Boolean>() {

    override fun onSuccess(response: Boolean?) {
        super.onSuccess(response)
        callback(response == true)
    }

    override fun onFailure(error: RetrofitException?) {
        super.onFailure(error)
        callback(false)
    }
}
