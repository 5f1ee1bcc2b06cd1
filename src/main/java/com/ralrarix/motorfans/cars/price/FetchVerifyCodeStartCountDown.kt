package com.ralrarix.motorfans.cars.price

/**
 * Starts the countdown on the mobile and verification input after a code request; it does nothing
 * while binding is null.
 */
internal class FetchVerifyCodeStartCountDown(private val activity: AskPriceActivity) : Function0<Unit> {

    override fun invoke() {
        this.activity.binding?.mobileAndVerification?.startCountDown()
    }
}
