package com.ralrarix.motorfans.map.nav

import androidx.annotation.Keep

/**
 * 文件描述:反向定位成功时通知
 */
@Keep
data class NAVReversalLocationSuccessEvent(
        val success: Boolean
)
