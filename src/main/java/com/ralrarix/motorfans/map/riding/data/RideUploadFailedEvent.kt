package com.ralrarix.motorfans.map.riding.data

import com.ralrarix.motorfans.locationservice.RideData

/**
 * 骑行上传失败事件
 */
data class RideUploadFailedEvent(
    val rideData: RideData?,
    val errorMsg: String
)
