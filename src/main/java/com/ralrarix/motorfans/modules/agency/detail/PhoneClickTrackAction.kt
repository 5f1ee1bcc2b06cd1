/*
 * Each call logs one tracking event that carries the activity's agencyId under the key "id".
 */
package com.ralrarix.motorfans.modules.agency.detail

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class PhoneClickTrackAction(private val activity: AgencyDetailActivity) : () -> Unit {

    override fun invoke() {
        MotorLogManager.track("A_40071002261", Pair.create("id", activity.agencyId))
    }
}
