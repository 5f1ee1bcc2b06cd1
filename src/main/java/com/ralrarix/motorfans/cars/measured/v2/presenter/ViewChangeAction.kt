/*
 * A single shared () -> Unit whose invocation has no effect.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

internal object ViewChangeAction : () -> Unit {
    override fun invoke() {
    }
}
