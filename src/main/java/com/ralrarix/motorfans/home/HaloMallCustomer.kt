/*
 * Opens a mall customer-service message via ShoppingCartManager with a fixed shop address and
 * three empty fields.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager

//光环商城--联系客服
internal fun AndroidWebInterface.sendHaloMallCustomerMessage() {
    val context=webBase.ownerContext
    ShoppingCartManager().sendMallServiceMessage(
            "https://wap.shop.example",
            "",
            "",
            "",
            context)
}
