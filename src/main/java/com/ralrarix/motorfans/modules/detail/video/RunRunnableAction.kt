/*
 * Wraps a Runnable as a no-argument Kotlin function that runs it on every invoke.
 */
package com.ralrarix.motorfans.modules.detail.video

class RunRunnableAction(private val runnable: Runnable) : () -> Unit {
    override fun invoke() {
        this.runnable.run()
    }
}
