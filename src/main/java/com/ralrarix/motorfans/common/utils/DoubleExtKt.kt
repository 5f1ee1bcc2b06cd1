/*
 * Formats nullable doubles through DecimalFormat, returning an empty string for null. Patterns are
 * 0 followed by a point and one symbol per place, or plain 0 for zero or negative places. The #
 * symbol drops trailing zeros, 0 keeps them, and one variant truncates instead of using the
 * default half-even rounding.
 */
package com.ralrarix.motorfans.common.utils

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 小数点后置精度
 *
 * @param decimalPlaces 保留的小数点位数
 * @param place 每位小数使用的格式符，如 # 或 0
 */
fun Double?.decimalPointAccuracy(decimalPlaces: Int, place: String): String {
    if (this == null) return ""
    var decimalPlaceStr = "0"
    if (decimalPlaces > 0) {
        val stringBuilder = StringBuilder()
        for (number in 1..decimalPlaces) {
            stringBuilder.append(place)
        }
        // Two places with # gives 0.##, so 3.1 prints 3.1 and 3.456 prints 3.46.
        decimalPlaceStr = "0.$stringBuilder"
    }
    return DecimalFormat(decimalPlaceStr).format(this)
}

/**
 * 小数点后置精度，补零并向下舍入
 *
 * @param decimalPlaces 保留的小数点位数
 */
fun Double?.decimalPointAccuracyAddZeroDown(decimalPlaces: Int): String {
    if (this == null) return ""
    var decimalPlaceStr = "0"
    if (decimalPlaces > 0) {
        val stringBuilder = StringBuilder()
        for (number in 1..decimalPlaces) {
            stringBuilder.append("0")
        }
        decimalPlaceStr = "0.$stringBuilder"
    }
    val df = DecimalFormat(decimalPlaceStr)
    df.roundingMode = RoundingMode.DOWN
    return df.format(this)

}

/**
 * 小数点后置精度
 *
 * @param decimalPlaces 保留的小数点位数
 */
fun Double?.decimalPointAccuracy(decimalPlaces: Int) = decimalPointAccuracy(decimalPlaces, "#")

/**
 * 小数点后置精度
 *
 * @param decimalPlaces 保留的小数点位数
 */
fun Double?.decimalPointAccuracyAddZero(decimalPlaces: Int) =
    decimalPointAccuracy(decimalPlaces, "0")


/**
 * 小数点后置精度
 * @receiver Double?
 * @return Double
 */
fun Double?.decimalPointDouAccuracy(): Double {
    // Null formats as the text null, and the default locale may use a comma. Either fails to parse
    // and gives 0.0.
    val strData = String.format("%.2f", this)
    return strData.toDoubleOrNull()?: 0.0
}
