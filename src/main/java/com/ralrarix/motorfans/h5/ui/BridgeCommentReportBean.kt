package com.ralrarix.motorfans.h5.ui

import androidx.annotation.Keep

/**
 * description : js bridge 举报评论页实体
 */
@Keep
data class BridgeCommentReportBean(
        val id: String = "",
        val commentType: String = "",
        val sourceid: String = "",
        val autherName: String = "",
        val autherId: String = ""
)
