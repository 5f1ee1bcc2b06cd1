package com.ralrarix.motorfans.map.riding.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * What the riding screen shows while a ride runs, as observable fields the layout binds to: distance (km), time, current and top speed, GPS signal icons, and whether the ride is paused.
 */
class RidingViewData {
    val ridingTotalDistance = ObservableField<String>()
    val ridingTime = ObservableField<String>()
    val ridingCurrentSpeed = ObservableField<String>()
    val ridingMaxSpeed = ObservableField<String>()
    val ridingGpsRes = ObservableInt()
    val ridingGpsMapRes = ObservableInt()
    val ridingPause = ObservableBoolean()
}
