package com.ralrarix.motorfans.modules.carbarn.bean

import androidx.annotation.Keep

/**
 * A style that has a highlighted configuration: its id, name and price.
 */
@Keep
class MotorHighStyleEntity {
    var carId: String? = null
    var carName: String? = null
    var price: String? = null

    fun strDisplayName(): String? = carName

    /** The price in whole yuan; 0 when it is missing or not a number. */
    fun intPrice(): Int = price?.toDoubleOrNull()?.toInt() ?: 0
}
