package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep

/**
 * One fee of a driving school offer: what it is for and how much (yuan, as text).
 */
@Keep
class DrivingFeeEntity {
    var name: String? = null
    var price: String? = null
}
