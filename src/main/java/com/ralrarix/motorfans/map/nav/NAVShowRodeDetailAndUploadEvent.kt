/*
 * Event that wraps nullable ride data; @Keep protects it from code shrinking.
 */
package com.ralrarix.motorfans.map.nav

import androidx.annotation.Keep
import com.ralrarix.motorfans.locationservice.RideData

@Keep
data class NAVShowRodeDetailAndUploadEvent(val rideData: RideData?)
