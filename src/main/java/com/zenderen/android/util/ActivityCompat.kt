package com.zenderen.android.util

import android.app.Activity
import android.os.Build

fun Activity.setOrientationCompat(orientation: Int) {
    // Applied only above API 27; on older releases the orientation is left unchanged.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
        this.requestedOrientation = orientation
    }
}

/** Function form of [setOrientationCompat], as Kotlin callers write it: setOrientationCompat(activity, o). */
@JvmName("setOrientationCompatOf")
fun setOrientationCompat(activity: Activity, orientation: Int) = activity.setOrientationCompat(orientation)
