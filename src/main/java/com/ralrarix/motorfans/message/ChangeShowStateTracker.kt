/*
 * A function object that, when invoked, logs a tracking event carrying the captured used-motor id
 * under the key "id".
 */
package com.ralrarix.motorfans.message

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

class ChangeShowStateTracker(private val usedMotorId: String) : () -> Unit {
    override fun invoke() {
        MotorLogManager.track(
            "A_XX0175002270",
            Pair.create("id",usedMotorId)
        )
    }
}
