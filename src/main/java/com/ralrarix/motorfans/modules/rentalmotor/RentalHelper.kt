package com.ralrarix.motorfans.modules.rentalmotor

/**
 * Process-wide rental state. Only the location-permission flag is known: the agency list sets it
 * once a location was obtained.
 */
object RentalHelper {

    @Volatile
    private var locationPermissionOpen = false

    @JvmStatic
    fun setLocationPermissionOpen(open: Boolean) {
        locationPermissionOpen = open
    }

    @JvmStatic
    fun isLocationPermissionOpen(): Boolean = locationPermissionOpen
}
