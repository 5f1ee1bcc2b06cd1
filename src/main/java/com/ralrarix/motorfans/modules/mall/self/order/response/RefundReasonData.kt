/*
 * Pairs a refund reason's type with its display text; either may be null.
 */
package com.ralrarix.motorfans.modules.mall.self.order.response

import androidx.annotation.Keep

@Keep
data class RefundReasonData(
    var reasonType:String? = null,
    var reasonString:String? = null,
)
