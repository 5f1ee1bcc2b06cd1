package com.ralrarix.motorfans.modules.mall.self.order.request

import androidx.annotation.Keep

/**
 * One entry sent to the add-to-cart API (a JSON list under "shopCarts"): the SKU, count, whether
 * it is checked (1), the platform type and the live room it came from.
 */
@Keep
class AddCartRequest {
    var skuid: String? = null
    var buyCount: Int? = 1
    var checked: Int? = 1
    var goodsType: String? = null
    var liveid: String? = null
}
