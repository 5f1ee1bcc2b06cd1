/*
 * Wraps a Runnable as a Kotlin () -> Unit that just runs it.
 */
package com.ralrarix.motorfans.modules.ride.clockin

class RunnableAction(val runnable: Runnable) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}
