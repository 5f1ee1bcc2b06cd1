/*
 * Sends a city-switch tracking event: report packs the four constructor values into named string
 * pairs and passes them to MotorLogManager.track under a fixed event id.
 */
package com.ralrarix.motorfans.util.point

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 切换城市
 */
class SwitchCityPointReport(private val pageId: String,
                            private val currentCity: String,
                            private val switchCity: String,
                            private val type: String) {
    fun report() {
        val params: ArrayList<Pair<String, String>> = ArrayList()
        params.add(Pair.create("currentCity", currentCity))
        params.add(Pair.create("switchCity", switchCity))
        params.add(Pair.create("pageId", pageId))
        params.add(Pair.create("type", type))
        MotorLogManager.track("S_00000000000178", params)
    }
}
