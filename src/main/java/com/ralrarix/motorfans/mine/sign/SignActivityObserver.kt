/*
 * Holds an AdParam and a MotorADCallback so that success() can later hand that AdParam to the
 * callback. On ON_DESTROY it removes itself from the lifecycle and clears
 * TaskToMotorExe.signObserver if that slot still refers to this instance.
 */
package com.ralrarix.motorfans.mine.sign

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenrovio.libttad.reward.AdParam

internal class SignActivityObserver(private val adParam: AdParam, private val motorADCallback: MotorADCallback) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                if (TaskToMotorExe.signObserver == this)
                    TaskToMotorExe.signObserver = null
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }

    internal fun success() {
        motorADCallback.success(adParam)
    }
}
