/*
 * Holds a named point and an optional list of string key-value pairs.
 */
package com.zenderen.android.framework

import android.util.Pair

data class TimePoint(
    val point: String,
    val param: List<Pair<String, String>>?,
)
