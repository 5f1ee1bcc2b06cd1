/*
 * Bundles ride data that may be null with two double values and an integer type into one event
 * object.
 */
package com.ralrarix.motorfans.map.nav

import androidx.annotation.Keep
import com.ralrarix.motorfans.locationservice.RideData

@Keep
data class NAVTestEvent(val rideData: RideData?, val l1: Double, val l2: Double, val type: Int)
