/*
 * A public callback object whose invoke does nothing.
 */
package com.ralrarix.motorfans.message

object ShowChangePriceDialogCallback : () -> Unit {
    override fun invoke() {

    }
}
