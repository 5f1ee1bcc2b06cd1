package com.ralrarix.motorfans.modules.zone.manage.bean

import java.io.Serializable

/**
 * 禁言车友圈用户参数
 *
 * @param durationIndex 禁言时长索引
 * @param durationText 禁言时长文本
 * @param type 类型，默认为0
 */
data class MuteZoneUserParam(
    val hoopId: String,
    val userId: String,
    val userName: String,
    val durationIndex: Int,
    val durationText: String,
    var type: Int = 0,
    var reason: String? = null
) : Serializable
