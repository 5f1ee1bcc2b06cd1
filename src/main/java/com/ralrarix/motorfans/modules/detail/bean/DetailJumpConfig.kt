/*
 * Holds the options for opening a post detail page in a serializable data class. Every field is
 * mutable and has a default. A secondary constructor covers the common case of id, source flag and
 * whether to scroll to comments.
 */
package com.ralrarix.motorfans.modules.detail.bean

import com.ralrarix.motorfans.modules.feed.FROM_FLAG
import java.io.Serializable

/**
 * 帖子详情跳转的配置类
 */

data class DetailJumpConfig(
        var detailId: Int = 0,
        @FROM_FLAG
        var fromFlag: Int? = null,
        var scrollComment: Boolean = false,

        var zoneOwnerId: String? = null,
        var userType:Int = -1,
        var hoopId:String? = null,
        var stickStatus:Int = 0,
        var essenceStatus:Int = 0,
        var speakStatus:Int = 0,
        var isCarModel:Boolean = false,

        var adId:String? = null,
        var inZone:Boolean? = false,
        var awardTaskType:String? = "",//任务激励的类型
        var context:String?=""// 当前跳转的上下文
) : Serializable {

    /**
     * Sets only the id, source flag and scroll flag, repeating the primary defaults for the rest.
     * Here fromFlag is a non-null Int, unlike the nullable primary parameter.
     */
    constructor(detailId: Int, fromFlag: Int, scrollComment: Boolean) : this(detailId = detailId,
            fromFlag = fromFlag,
            scrollComment = scrollComment,
            zoneOwnerId = null,
            userType = -1,
            hoopId = null,
            stickStatus = 0,
            essenceStatus = 0,
            speakStatus = 0,
            isCarModel = false,
            adId = null,
            inZone = false,
            awardTaskType = "",
            context = "")
}
