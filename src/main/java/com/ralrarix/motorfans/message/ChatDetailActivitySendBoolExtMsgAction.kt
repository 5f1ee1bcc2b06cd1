/*
 * A single no-argument callback object whose invoke does nothing.
 */
package com.ralrarix.motorfans.message

private object ChatDetailActivitySendBoolExtMsgAction : () -> Unit {
    override fun invoke() {
    }
}
