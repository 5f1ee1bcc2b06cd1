package com.ralrarix.motorfans.modules.live.bean

import androidx.annotation.Keep

/**
 * The live entry of the home page: the rooms live now. With none, the entry is not shown.
 */
@Keep
class LiveIndexTabEntity {
    var listData: List<LiveItemEntity>? = null

    fun isNotExitLiveRooms(): Boolean = listData.isNullOrEmpty()
}
