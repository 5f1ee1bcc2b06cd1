/*
 * Carries the comment fields that H5 sends over the JS bridge. Each field defaults to empty, and
 * isDataError rejects a blank or whitespace-only id or commentType.
 */
package com.ralrarix.motorfans.h5.ui

import androidx.annotation.Keep

/**
 * description : js bridge 跳转评论详情页实体
 */
@Keep
data class BridgeCommentJumpBean(
        val id: String = "",
        val commentType: String = "",
        val sourceid: String = "",
        val autherName: String = "",
        val autherId: String = ""
) {

    fun isDataError(): Boolean {
        //H5没传id或commentType, 就是错误实体
        if (id.isBlank() || commentType.isBlank()) return true
        return false
    }
}
