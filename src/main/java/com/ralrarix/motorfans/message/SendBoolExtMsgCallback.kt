/*
 * A private callback whose invoke has no effect.
 */
package com.ralrarix.motorfans.message

private object SendBoolExtMsgCallback : () -> Unit {
    override fun invoke() {
    }
}
