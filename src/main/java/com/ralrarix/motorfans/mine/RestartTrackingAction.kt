/*
 * Confirms a manual day or dark choice. It stores the activity's darkModeSelected through
 * DayNightDao, sends two tracking events whose values depend on that flag, and then calls the
 * activity's restart.
 */
package com.ralrarix.motorfans.mine

import android.util.Pair

import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.spdao.DayNightDao

internal class RestartTrackingAction(
    private val activity: DarkModeSettingActivity
) : () -> Unit {

    override fun invoke() {
        DayNightDao.setDarkModeNight(activity.darkModeSelected)
        MotorLogManager.track(
            "A_50112003876",
            Pair.create("status", if (activity.darkModeSelected) "1" else "2")
        )
        MotorLogManager.track(
            "A_50112000669",
            Pair.create("tag", if (activity.darkModeSelected) "黑" else "白")
        )
        activity.restart()
    }
}
