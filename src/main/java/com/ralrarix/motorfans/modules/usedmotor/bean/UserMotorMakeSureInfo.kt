package com.ralrarix.motorfans.modules.usedmotor.bean

import androidx.annotation.Keep

/**
 * What the buyer confirms before ordering a used motor: the motor (title, picture, registration
 * time in ms and status, mileage, city), the seller (userName, isShop), the deposit (earnest,
 * yuan), and whether it is guaranteed (haloGuarantee 1) or comes from a dealer (source 2).
 * placeStatus 0 registered, 1 not registered.
 */
@Keep
class UserMotorMakeSureInfo {
    var secondHandCarId: Int = 0
    var title: String? = null
    var firstImage: String? = null
    var userName: String? = null
    var isShop: Boolean = false
    var placeTime: Long = 0
    var placeStatus: Int = 0
    var mileage: String? = null
    var ownerCity: String? = null
    var earnest: Double = 0.0
    var haloGuarantee: Int = 0
    var source: Int = 0

    /** " 已上牌" / " 未上牌" after the registration date; "" for any other status. */
    fun placeStatusStr(): String = when (placeStatus) {
        0 -> " 已上牌"
        1 -> " 未上牌"
        else -> ""
    }
}
