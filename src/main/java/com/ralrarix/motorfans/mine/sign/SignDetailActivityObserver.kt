/*
 * Holds a DetailTaskCallback so that success() can invoke it later. On ON_DESTROY it clears
 * TaskToEssayExe.signObserver and unregisters itself from the lifecycle.
 */
package com.ralrarix.motorfans.mine.sign

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class SignDetailActivityObserver(private val motorADCallback: DetailTaskCallback) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Cleared on every destroy, even if the slot now holds another observer.
                TaskToEssayExe.signObserver = null
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }

    internal fun success() {
        motorADCallback.success()
    }
}
