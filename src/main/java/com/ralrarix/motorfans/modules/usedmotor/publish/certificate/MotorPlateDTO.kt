/*
 * Serializable licence-plate value whose fields default to empty strings.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import java.io.Serializable

/**
 * [车证录入] 车牌对象
 */
data class MotorPlateDTO(
        var province: String = "",
        var city: String = "",
        var num: String = "",
        /**
         * 全车牌号
         */
        var full: String = ""
) : Serializable {

    /**
     * True only when all four parts are non-blank, so whitespace-only values and a fresh default
     * instance both give false.
     */
    fun isUseful(): Boolean {
        return province.isNotBlank() && city.isNotBlank() && num.isNotBlank() && full.isNotBlank()
    }
}
