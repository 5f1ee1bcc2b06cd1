/*
 * A shared callback that does nothing when invoked.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

internal object ShowMoreButtonAction : () -> Unit {
    override fun invoke() {
    }
}
