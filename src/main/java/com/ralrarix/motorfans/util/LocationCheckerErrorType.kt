package com.ralrarix.motorfans.util

import androidx.annotation.IntDef

/**
 * Why [LocationChecker] could not get a location: [LocationChecker.ERROR_TYPE_GPS] (location
 * services off) or [LocationChecker.ERROR_TYPE_PERMISSION] (permission not granted).
 */
@IntDef(LocationChecker.ERROR_TYPE_GPS, LocationChecker.ERROR_TYPE_PERMISSION)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION, AnnotationTarget.LOCAL_VARIABLE)
annotation class LocationCheckerErrorType
