/*
 * Response carrying the energy count returned for a confirmed order, which may be null.
 */
package com.ralrarix.motorfans.modules.mall.self.order.response

import androidx.annotation.Keep

@Keep
data class ConfirmOrderData(
    var returnEnergyCount:String? = null,
)
