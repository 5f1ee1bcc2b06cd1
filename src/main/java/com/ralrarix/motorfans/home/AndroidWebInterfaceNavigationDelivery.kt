/*
 * Opens the logistics details screen for the given order number, using the web host's owner
 * context.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.modules.mall.self.order.SelfMallLogisticsDetailsActivity

internal suspend fun AndroidWebInterface.navigationDelivery(orderNum: String) {
    SelfMallLogisticsDetailsActivity.newInstance(webBase.ownerContext,orderNum)
}
