package com.ralrarix.motorfans.event

/**
 * 定位成功的消息通知
 */
data class ELocationSuccessEvent(
    var success: Boolean
)
