/*
 * A no-op callback, usable where a listener is required.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

class InitListenerCallback : () -> Unit {
    override fun invoke() {
    }
}
