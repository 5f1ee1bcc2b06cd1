/*
 * Holds the default parts for a refit calculator: nullable detail beans for battery, motor,
 * original tire and target tire, plus part ids that default to an empty string.
 */
package com.zennerel.emotofine.refit.calculate

import androidx.annotation.Keep
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

@Keep
data class DefaultCalculatorConfig(

    var batteryDetail: PartsCompareListBean? = null,

    var motorDetail: PartsCompareListBean? = null,

    var orgTireDetail: PartsCompareListBean? = null,

    var targetTireDetail: PartsCompareListBean? = null,
    val tirePartId: String? = "",
    val motorPartId: String? = "",
    val speedMotorPartId: String? = "",
    val batteryPartId: String? = ""
)
