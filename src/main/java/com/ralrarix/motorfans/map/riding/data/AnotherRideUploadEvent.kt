package com.ralrarix.motorfans.map.riding.data

import com.ralrarix.motorfans.locationservice.RideData

/**
 * 另一段骑行上传事件
 */
data class AnotherRideUploadEvent(
    val rideData: RideData?
)
