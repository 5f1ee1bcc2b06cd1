package com.ralrarix.motorfans.modules.live.bean

import androidx.annotation.Keep

/**
 * One page of the live rooms list.
 */
@Keep
class LiveWrapperEntity {
    var listData: List<LiveItemEntity>? = null
}
