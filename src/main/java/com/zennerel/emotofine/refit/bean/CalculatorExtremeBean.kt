/*
 * Holds the three inputs of the range calculator and a result field. Each input setter re-runs
 * canCommitBtn, so listener learns whether the commit button may be enabled, and
 * operationLongRange computes the range from the same strings.
 */
package com.zennerel.emotofine.refit.bean

import com.ralrarix.motorfans.common.utils.decimalPointAccuracy

class CalculatorExtremeBean: CalculatorGearRingManager.CalculatorBaseBean() {

    var listener: ((Boolean) -> Unit)? = null

    // 额定电压
    var lrNominalVoltage: String = ""
        set(value) {
            field = value
            canCommitBtn()
        }
    // 容量
    var lrCapacitance: String = ""
        set(value) {
            field = value
            canCommitBtn()
        }
    // 电机功率
    var lrMotorPower: String = ""
        set(value) {
            field = value
            canCommitBtn()
        }
    // 结果
    var longRange: String = ""

    fun canCommitBtn() {
        // True only when all three inputs parse to positive numbers: "48", "20" and "" give false,
        // because the blank power counts as 0.
        listener?.invoke((lrNominalVoltage.toDoubleOrNull()?:0.0) >0 &&
            (lrCapacitance.toDoubleOrNull()?:0.0) >0 &&
            (lrMotorPower.toDoubleOrNull()?:0.0) >0 )
    }

    // 额定电压 × 容量 × 系数 / 电机功率；系数默认为 电机功率/34，配置给出正值时改用配置结果
    fun operationLongRange(): String {
        // With power 1000, k is about 29.41, and the default result reduces to 48 × 20 / 34 ≈ 28.2
        // before decimalPointAccuracy(0).
        var k: Double = (lrMotorPower.toDoubleOrNull() ?: 0.0) / 34
        calculatorConfigBean?.enduranceCalculation?.let { calculation ->
            calculateEndurance(k, calculation).takeIf { it.toDouble() > 0 }?.let {
                k = it.toDouble()
            }
        }
        return ((lrNominalVoltage.toDoubleOrNull() ?: 0.0) * (lrCapacitance.toDoubleOrNull() ?: 0.0) * k / (lrMotorPower.toDoubleOrNull() ?: 0.0)).decimalPointAccuracy(0)
    }
}
