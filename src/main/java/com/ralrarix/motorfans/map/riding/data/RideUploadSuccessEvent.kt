package com.ralrarix.motorfans.map.riding.data

import com.ralrarix.motorfans.locationservice.RideData

/**
 * 骑行上传成功事件
 */
data class RideUploadSuccessEvent(
    val rodeData: RideData?,
    val serverId: Long  // 服务器端骑行记录ID
)
