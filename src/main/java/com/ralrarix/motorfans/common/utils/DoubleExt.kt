/*
 * Formats nullable Doubles to a chosen number of decimals with DecimalFormat. '#' places drop
 * trailing zeros, '0' places keep them, and a variant rounds down. A separate function rounds to
 * two decimals and returns a Double. A null receiver formats as an empty string. The function
 * forms at the end forward to the extensions under distinct JVM names.
 */
package com.ralrarix.motorfans.common.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * @param accuracy 保留小数点的位数
 * @param place    "0"或"#"
 */
fun Double?.decimalPointAccuracy(accuracy: Int, place: String): String {

    if (this == null) return ""

    var patten = "0"
    // With accuracy 2 and place '#', the pattern is '0.##', so 3.456 gives '3.46' and 3.0 gives
    // '3'. An accuracy of zero or below keeps the pattern '0', which formats a whole number. The
    // separator follows the default locale.
    if (accuracy > 0) {
        val sb = StringBuilder()
        for (i in 1..accuracy) {
            sb.append(place)
        }
        patten = "0.$sb"
    }
    val df = DecimalFormat(patten)
    return df.format(this)
}

fun Double?.decimalPointAccuracy(accuracy: Int): String {
    return this.decimalPointAccuracy(accuracy, "#")
}

fun Double?.decimalPointAccuracyAddZero(accuracy: Int): String {
    return this.decimalPointAccuracy(accuracy, "0")
}

/**
 * 向下取整
 */
fun Double?.decimalPointAccuracyAddZeroDown(accuracy: Int): String {

    if (this == null) return ""

    var patten = "0"
    if (accuracy > 0) {
        val sb = StringBuilder()
        for (i in 1..accuracy) {
            sb.append("0")
        }
        patten = "0.$sb"
    }
    val df = DecimalFormat(patten)
    // DOWN truncates toward zero, so 2.999 with accuracy 2 gives '2.99'.
    df.roundingMode = RoundingMode.DOWN
    return df.format(this)
}


fun Double?.decimalPointDouAccuracy(): Double {
    // Locale.ROOT keeps the dot separator so the string parses back, and 1.236 becomes 1.24. A
    // null receiver formats as 'null', which fails to parse and yields 0.0.
    val str = String.format(Locale.ROOT, "%.2f", this)
    return str.toDoubleOrNull() ?: 0.0
}

// Function forms of the extensions above, as Kotlin callers write them (decimalPointAccuracy(x, 1));
// Java keeps calling the extension forms through DoubleExtKt.
@JvmName("decimalPointAccuracyOf")
fun decimalPointAccuracy(value: Double?, accuracy: Int): String = value.decimalPointAccuracy(accuracy)

@JvmName("decimalPointAccuracyAddZeroOf")
fun decimalPointAccuracyAddZero(value: Double?, accuracy: Int): String = value.decimalPointAccuracyAddZero(accuracy)

@JvmName("decimalPointAccuracyAddZeroDownOf")
fun decimalPointAccuracyAddZeroDown(value: Double?, accuracy: Int): String = value.decimalPointAccuracyAddZeroDown(accuracy)

@JvmName("decimalPointDouAccuracyOf")
fun decimalPointDouAccuracy(value: Double?): Double = value.decimalPointDouAccuracy()
