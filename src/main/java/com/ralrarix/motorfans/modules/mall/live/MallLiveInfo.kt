/*
 * Holds the live ID returned by the mall live-ID request; it may be absent.
 */
package com.ralrarix.motorfans.modules.mall.live

import androidx.annotation.Keep

@Keep
data class MallLiveInfo(
    val liveId: String? = null
)
