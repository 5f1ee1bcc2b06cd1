package com.ralrarix.motorfans.modules.zone.manage.bean

import java.io.Serializable

/**
 * 车友圈删除帖子参数
 *
 * @param essayOwnerId 帖子作者ID
 * @param authorName 帖子作者姓名
 */
data class ZoneMotionDeleteParam(
    val essayOwnerId: String,
    val authorName: String,
    val essayId: String,
    val hoopId: String,
    var delType: Int = 0, // 删除类型，默认为0
    var reason: String? = null
) : Serializable
