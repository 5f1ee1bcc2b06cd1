package com.ralrarix.motorfans.modules.home.message

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Description : 系统消息本地存储
 */
@Keep
data class MessageRecordDB(
        var uid: String,
        var cnt: Int,
        var systemCnt: Int,
        var actCnt: Int
) : LitePalSupport()
