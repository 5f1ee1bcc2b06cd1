package com.ralrarix.motorfans.business.ad.manager

/**
 * The result of a global ad shown from the home page's ready callback; nothing follows from it
 * (the callback is not registered again).
 */
internal object ReadyCallbackCanShow : (Boolean) -> Unit {
    override fun invoke(canShow: Boolean) {
    }
}
