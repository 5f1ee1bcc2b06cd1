/*
 * Formats price strings by dropping a zero fraction, adding a ¥ sign or a strikethrough, and
 * validates name text with a regex. Blank or empty input returns the caller's default, and parsing
 * errors are logged rather than thrown.
 */
package ext

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import com.zenderen.android.log.L

/**
 * 去掉数字的小数部分(x.00)
 */
fun String.decimalStr(default: String = ""): String {
    if (this.isEmpty()) return default

    try {
        val double = this.toDouble()
        // "12.00" gives 12.0 with no fraction, so it returns "12", while "12.50" is returned
        // unchanged. Values beyond Int range clamp in toInt, leaving a nonzero difference and the
        // original string.
        if (double - double.toInt() == 0.0) {
            return double.toInt().toString()
        }
    } catch (e: Exception) {
        L.e(e)
    }
    return this
}

fun String.decimalStrWithSymbol(default: String = ""): CharSequence {
    if (this.isEmpty()) return default

    val priceStr = decimalStr(this)

    // The span covers only index 0, which is the ¥ sign, shrinking it to 80%.
    val spannableStr = SpannableString("¥$priceStr")
    spannableStr.setSpan(
        RelativeSizeSpan(0.8f),
        0, 1,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableStr
}

fun regexMatchRealName(data: String?): Boolean {

    if (data == null || data.isBlank()) {
        return false
    }

    // Accepts only ASCII letters, CJK ideographs U+4E00–U+9FFF and the middle dot "·". Spaces and
    // digits fail, so "Ann Lee" returns false.
    val regex = Regex(pattern = "^[a-zA-Z\\u4e00-\\u9fff\\·]+$")
    return regex.matches(data)
}

/**
 * 配置划线价格
 */
fun strikethrough(price: String?, default: String = ""): CharSequence {
    if (price == null || price.isBlank()) return default

    val spannableString = SpannableString(price)
    // The span covers the whole string, so the entire price is struck through.
    spannableString.setSpan(
        StrikethroughSpan(),
        0,
        spannableString.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    return spannableString
}

/**
 * 带人民币符号的数字（¥1000）
 */
fun String.decimalStrWithSymbol(default: String = "", scale:Float = 0.8f) : CharSequence{
    if (this.isEmpty()) return default

    val priceStr = decimalStr(this)

    val spannableStr = SpannableString("¥$priceStr")
    spannableStr.setSpan(
        RelativeSizeSpan(scale),
        0, 1,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableStr
}
