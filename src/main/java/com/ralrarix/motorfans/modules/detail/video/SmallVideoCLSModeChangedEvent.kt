package com.ralrarix.motorfans.modules.detail.video

import androidx.annotation.Keep

/**
 * CLS模式切换事件
 */
@Keep
data class SmallVideoCLSModeChangedEvent(
    val clsMode:Boolean
)
