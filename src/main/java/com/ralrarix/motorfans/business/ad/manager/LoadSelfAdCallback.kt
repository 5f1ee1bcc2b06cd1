/*
 * Accepts a Boolean result and ignores it; invoking it does nothing.
 */
package com.ralrarix.motorfans.business.ad.manager

private object LoadSelfAdCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {

    }

}
