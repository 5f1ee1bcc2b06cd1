package com.ralrarix.motorfans.modules.mall.self.order.response

import androidx.annotation.Keep

/**
 * description：物流信息
 */
@Keep
data class TrackingInfo(var trackTime: String? = null,
                           var trackMsg: String? = null)
