/*
 * Base of the real-person verification chain. Handlers are linked with setNext, and one request is
 * shared by all of them; each handler either advances through callOnSuccess or ends the request
 * with onFailed. handler() must call super so that each step sets or clears the request's
 * hangUpCallback before doing anything else.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import androidx.annotation.CallSuper

abstract class RealPersonIdentityHandler {

    @CallSuper
    open fun handler(){
        hangRequestCallback()
    }

    abstract fun hangRequestCallback()

    internal fun cancel() {
    }

    internal var nextHandler: RealPersonIdentityHandler? = null
    /**
     * The setter copies the request down the chain recursively. setNext therefore has to be called
     * before the request is assigned, or handlers linked afterwards get no request.
     */
    internal var request: RealPersonRequest? = null
    set(value) {
        field = value
        nextHandler?.let { it.request = value }
    }

    internal fun setNext(value: RealPersonIdentityHandler) {
        nextHandler = value
    }

    internal fun callOnSuccess() {
        if (nextHandler == null) {
            request?.onSuccess()
        } else {
            nextHandler?.handler()
        }
    }

    /**
     * certifyId reaches the request only from the last handler. In the middle of the chain it is
     * dropped and the next handler simply runs.
     */
    internal fun callOnSuccess(certifyId: String) {
        if (nextHandler == null) {
            request?.onSuccess(certifyId)
        } else {
            nextHandler?.handler()
        }
    }

    /**
     * @return Activity if still alive, null otherwise
     */
    internal fun isActivityActive(activity: Activity?): Activity? {
        return if (activity == null || activity.isFinishing || activity.isDestroyed) null
        else activity
    }
}
