/*
 * Holds fuel statistics that arrive as strings through Gson and turns each into display text.
 * Every formatter parses its string to a Double and shows "--" for zero or for a value that fails
 * to parse. Otherwise it rounds through decimalPointAccuracy(2). The three sum formatters also
 * switch to Transformation.getWanCount once the value exceeds 10000, passing it truncated to an
 * Int.
 */
package com.ralrarix.motorfans.cars.oil.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.util.Transformation

/**
 * 油耗统计信息模型
 */
@Keep
data class OilBoardEntity(
        /**日均里程*/
        @SerializedName("dailyMileageAvg")
        var dailyMileageAvg: String? = null,

        /**里程总和*/
        @SerializedName("mileageSum")
        var mileageSum: String? = null,

        /**油耗均值*/
        @SerializedName("oilConsumptionAvg")
        var oilConsumptionAvg: String? = null,

        /**油费均值*/
        @SerializedName("oilFeeAvg")
        var oilFeeAvg: String? = null,

        /**油费总和*/
        @SerializedName("oilPriceSum")
        var oilPriceSum: String? = null,

        /**升数总和*/
        @SerializedName("oilQuantitySum")
        var oilQuantitySum: String? = null
) {
    fun formatDailyMileageAvg(): String {
        return try {
            // A null field is not equal to 0.0, so it falls to the else branch, where the safe
            // calls yield "" rather than "--"; a string such as "abc" throws and gives "--".
            if (dailyMileageAvg?.toDouble() == 0.0) {
                "--"
            } else {
                dailyMileageAvg?.toDouble()?.decimalPointAccuracy(2) ?: ""
            }
        } catch (ex: Exception) {
            "--"
        }
    }

    fun formatMileageSum(): String {
        return try {
            val doubleValue = mileageSum?.toDouble()
            if (doubleValue == 0.0) {
                "--"
            } else {
                // The comparison is strict: exactly 10000 is formatted with two decimals, while
                // 10000.9 passes the check and is truncated to 10000 before getWanCount.
                if (doubleValue?:0.0 > 10000) {
                    Transformation.getWanCount(doubleValue?.toInt()?:0)
                } else {
                    mileageSum?.toDouble()?.decimalPointAccuracy(2) ?: ""
                }
            }

        } catch (ex: Exception) {
            "--"
        }
    }

    /**
     * Same zero, null and parse-failure handling as formatDailyMileageAvg, applied to
     * oilConsumptionAvg.
     */
    fun formatOilConsumptionAvg(): String {
        return try {
            if (oilConsumptionAvg?.toDouble() == 0.0) {
                "--"
            } else {
                oilConsumptionAvg?.toDouble()?.decimalPointAccuracy(2) ?: ""
            }
        } catch (ex: Exception) {
            "--"
        }
    }

    /**
     * Same handling again, applied to oilFeeAvg.
     */
    fun formatOilFeeAvg(): String {
        return try {
            if (oilFeeAvg?.toDouble() == 0.0) {
                "--"
            } else {
                oilFeeAvg?.toDouble()?.decimalPointAccuracy(2) ?: ""
            }
        } catch (ex: Exception) {
            "--"
        }
    }

    /**
     * Same zero, null and above-10000 rules as formatMileageSum, applied to oilPriceSum.
     */
    fun formatOilPriceSum(): String {
        return try {
            val doubleValue = oilPriceSum?.toDouble()
            if (doubleValue == 0.0) {
                "--"
            } else {
                if (doubleValue?:0.0 > 10000) {
                    Transformation.getWanCount(doubleValue?.toInt()?:0)
                } else {
                    oilPriceSum?.toDouble()?.decimalPointAccuracy(2) ?: ""
                }
            }

        } catch (ex: Exception) {
            "--"
        }
    }

    /**
     * Same rules as formatMileageSum, applied to oilQuantitySum.
     */
    fun formatOilQuantitySum(): String {
        return try {
            val doubleValue = oilQuantitySum?.toDouble()
            if (doubleValue == 0.0) {
                "--"
            } else {
                if (doubleValue?:0.0 > 10000) {
                    Transformation.getWanCount(doubleValue?.toInt()?:0)
                } else {
                    oilQuantitySum?.toDouble()?.decimalPointAccuracy(2) ?: ""
                }
            }

        } catch (ex: Exception) {
            "--"
        }
    }
}
