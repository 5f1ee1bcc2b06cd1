package com.ralrarix.motorfans.modules.zone.manage.bean

import java.io.Serializable

/**
 * 车友圈删除回复参数
 */
data class ZoneMotionReplyDeleteParam(
    val replyId: String,
    val authorId: String,
    val authorName: String,
    var type: Int = 0,
    var reason: String?,
    val hoopId: String,
    val essayId: String,
) : Serializable
