package com.ralrarix.motorfans.cars.deal.select

import java.io.Serializable

/**
 * What the deal style picker opens with: the model (goodId) whose styles are listed and the style
 * (carId) currently chosen.
 */
class ExtraEntity : Serializable {
    var goodId: String? = null
    var carId: String? = null
}
