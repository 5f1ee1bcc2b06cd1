/*
 * Holds the model id, name and optional brand id-name pair for used-vehicle jumps.
 */
package com.ralrarix.motorfans.cars.otherjump

import android.util.Pair

data class UsedMotorConfig(val goodID: String, val goodName: String, val brandInfo: Pair<String, String>? = null)
