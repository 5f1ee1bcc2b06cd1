/*
 * Data holder, kept from code shrinking, pairing a router index string with a subject number.
 */
package com.ralrarix.motorfans.cars.driving

import androidx.annotation.Keep

@Keep
data class LoadLocalWeb(
    val routerIndex: String,
    var pathNum:String  // 科目
)
