/*
 * A process-wide singleton holds three calculator bean instances that any caller can read or
 * replace. Its base class turns a voltage into an endurance value by walking a list of threshold
 * rules.
 */
package com.zennerel.emotofine.refit.bean

object CalculatorGearRingManager {
    var gearRingBean : CalculatorGearRingBean = CalculatorGearRingBean()

    var calculatorExtremeSpeedBean : CalculatorExtremeSpeedBean = CalculatorExtremeSpeedBean()

    var calculatorExtremeBean : CalculatorExtremeBean = CalculatorExtremeBean()

    open class CalculatorBaseBean{
        // Starts out null and is never read here, because calculateEndurance takes its rules as a
        // parameter.
        var calculatorConfigBean : CalculatorConfigBean? = null
        //根据电压取出续航
        fun calculateEndurance(voltage: Double, rules: List<CalculatorConfigBean.CalculationBean>): Double {
            // The first matching rule wins, so order matters: with rules ("<", 40, 10) then ("<",
            // 50, 20), a voltage of 45 fails the first and returns 20. Unknown types are skipped,
            // and a missing or unparsable condition or action counts as 0.0.
            for (calculation in rules) {
                when (calculation.type) {
                    "<" -> if (voltage < calculation.condition?.toDoubleOrNull() ?: 0.0) return calculation.action?.toDoubleOrNull() ?: 0.0
                    "<=" -> if (voltage <= calculation.condition?.toDoubleOrNull() ?: 0.0) return calculation.action?.toDoubleOrNull() ?: 0.0
                    ">" -> if (voltage > calculation.condition?.toDoubleOrNull() ?: 0.0) return calculation.action?.toDoubleOrNull() ?:0.0
                    ">=" -> if (voltage >= calculation.condition?.toDoubleOrNull() ?: 0.0) return calculation.action?.toDoubleOrNull() ?:0.0
                    "==" -> if (voltage == calculation.condition?.toDoubleOrNull() ?: 0.0) return calculation.action?.toDoubleOrNull() ?:0.0
                }
            }
            // An empty list or no match gives 0.0, the same result as a matched rule whose action
            // is 0.
            return 0.0
        }
    }
}
