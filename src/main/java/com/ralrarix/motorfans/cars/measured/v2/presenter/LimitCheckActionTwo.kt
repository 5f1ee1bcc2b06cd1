/*
 * Wraps a Runnable as a () -> Unit callback that runs it on each call.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

internal class LimitCheckActionTwo(private val runnable: Runnable) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}
