package com.ralrarix.motorfans.modules.zone

/**
 * Describe:通知刷新的事件
 */
data class MomentReqRecEvent(val postId: Int)
