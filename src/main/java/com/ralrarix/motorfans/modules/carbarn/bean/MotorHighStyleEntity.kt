package com.ralrarix.motorfans.modules.carbarn.bean

import androidx.annotation.Keep

/**
 * A style that has a highlighted configuration: its id and name.
 */
@Keep
class MotorHighStyleEntity {
    var carId: String? = null
    var carName: String? = null
}
