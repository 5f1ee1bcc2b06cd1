package com.ralrarix.motorfans.modules.zone.manage.bean

import java.io.Serializable

/**
 * 移除车友圈成员参数
 *
 * @param type 类型，默认为0
 */
data class RemoveZoneUserParam(
    val hoopId: String,
    val userId: String,
    val userName: String,
    var type: Int = 0,
    var reason: String? = null
) : Serializable
