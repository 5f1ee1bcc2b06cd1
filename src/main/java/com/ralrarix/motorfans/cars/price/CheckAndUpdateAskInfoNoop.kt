package com.ralrarix.motorfans.cars.price

/**
 * A zero-argument callback that does nothing, for callers that need a follow-up.
 */
internal object CheckAndUpdateAskInfoNoop : Function0<Unit> {

    override fun invoke() {
    }
}
