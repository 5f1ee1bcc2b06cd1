/*
 * Holds the two car lists Gson maps from the "customCar" and "searchCar" keys.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import com.google.gson.annotations.SerializedName

data class MotorBrandList(
        @SerializedName("customCar")
        var customCar: List<CustomUsedMotor>?,
        @SerializedName("searchCar")
        val searchCar: List<CustomUsedMotor>?
) {

    /**
     * True when either list has an element; customCar null with one searchCar gives true, both
     * null or empty gives false.
     */
    val isNotEmpty: Boolean
        get() {
            if (customCar.isNullOrEmpty()) {
                if (searchCar.isNullOrEmpty()) {
                    return false
                }
            }
            return true
        }

}
