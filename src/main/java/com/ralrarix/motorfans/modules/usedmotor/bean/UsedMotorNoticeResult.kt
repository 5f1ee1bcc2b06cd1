package com.ralrarix.motorfans.modules.usedmotor.bean

import androidx.annotation.Keep

/**
 * A recent sale shown on the used-motor index ticker: where, when (soldTime, seconds), the
 * registration year and the model.
 */
@Keep
class UsedMotorNoticeResult {
    var usedCarId: Int = 0
    var ownerCity: String? = null
    var soldTime: Int? = null
    var placeTime: String? = null
    var brandName: String? = null
    var goodsName: String? = null
}
