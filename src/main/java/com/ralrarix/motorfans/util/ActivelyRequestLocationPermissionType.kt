package com.ralrarix.motorfans.util

/**
 * Screens that ask for the location permission on their own (not from a user action), each with
 * the shortest wait between two such requests, in hours; every refusal doubles the wait.
 */
enum class ActivelyRequestLocationPermissionType(val baseIntervalHours: Long) {
    HINT_TYPE_BRAND_HOME(48),
    HINT_TYPE_GOOD_DETAIL(48)
}
