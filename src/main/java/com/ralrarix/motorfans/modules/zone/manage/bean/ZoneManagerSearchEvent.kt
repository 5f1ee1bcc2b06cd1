package com.ralrarix.motorfans.modules.zone.manage.bean

/**
 * 车友圈管理员搜索用户事件
 */
data class ZoneManagerSearchEvent(
    val zoneId: Int,
    val userId: String,
    @ZoneManagerSearchState
    val state: Int,
)
