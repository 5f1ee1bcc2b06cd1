/*
 * Carries the brand, energy type and optional choose config that the presenter parses from JSON to
 * run motor type selection.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect

import androidx.annotation.Keep

import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig

@Keep
data class MotorTypeSelectConfig(
    var brandId: String = "", //品牌id
    var brandName: String = "", //品牌名称
    var brandLogo: String = "", //品牌Logo
    var energyType: String = "", //能源类型
    var motorChooseConfig: MotorChooseConfig? = null
)
