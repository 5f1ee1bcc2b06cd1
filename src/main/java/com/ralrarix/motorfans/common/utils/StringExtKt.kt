/*
 * Helpers that turn raw strings into display text and URLs. Some add query parameters through
 * Android's Uri builder. Others wrap text in spans (bold, colour, relative size, strikethrough)
 * and return a SpannableString or SpannableStringBuilder. Others reformat counts, prices, mileage,
 * timestamps and region names, and two functions read query parameters back out of a URL. The
 * functions share no state: getAllParams and getParamValue both decode through the private
 * urlDecode, and colorSpan reads the app context and the day/night flag each time it is called.
 */
package com.ralrarix.motorfans.common.utils

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.zenderen.android.log.L
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.Transformation

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Both keys are always appended, with null ids becoming empty values; buildUpon keeps any query
 * already on the URL, and the builder percent-encodes the values.
 */
inline fun String.withEventIdAdId(eventId:String?, ad:String?):String{
    return Uri.parse(this).buildUpon().apply {
        appendQueryParameter("eventSource",eventId?:"")
        appendQueryParameter("eventAd",ad?:"")
    }.build().toString()
}

/**
 * Only the test channel adds mode=debug; elsewhere the URL comes back unchanged, with null turned
 * into an empty string.
 */
inline fun withMode(url:String?):String{
    return if(IConfigsHolder.sConfigs.isTestChannel()){
        Uri.parse(url).buildUpon().apply { appendQueryParameter("mode","debug") }.build().toString()
    }else{
        url ?: ""
    }
}

/**
 * appendQueryParameter appends, so a name already in the URL is added a second time rather than
 * replaced.
 */
inline fun withUrlParams(url:String?, paramsName:String, params:String):String{ //添加URL参数
    return Uri.parse(url).buildUpon().apply {
        appendQueryParameter(paramsName, params)
    }.build().toString()
}

/**
 * 加粗span
 */
fun String.bold(): SpannableString {
    val sp = SpannableString(this)
    sp.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return sp
}

/**
 * 加粗span
 */
fun String.boldSpan(): CharSequence {
    val sp = SpannableString(this)
    sp.setSpan(StyleSpan(Typeface.BOLD), 0, sp.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return sp
}

/**
 * 颜色 span
 */
fun String.colorSpan(@ColorRes color: Int, @ColorRes nightColor:Int?=null): Spannable {
    val sp = SpannableString(this)

    // The colour is resolved once, when the span is built, so an existing span will not follow a
    // later day/night switch.
    val currentColor = ContextCompat.getColor(MainApplication.getInstance(),
            if (nightColor!=null) {
                // The night colour is used only when one was passed and DayNightDao reports night
                // mode.
                if (DayNightDao.isNight()) nightColor
                else color
            }else{
                color
            }
    )

    sp.setSpan(ForegroundColorSpan(currentColor), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return sp
}

/**
 * @param size  Float 倍速大小
 * @param prefix String 前缀字符串
 * @param boldSpan  为false时后半部分加粗
 * 用于只需要把原字符串的前半部分 用倍速显示，
 */
fun String?.floatValueScale(prefix: String, size: Float, isScale:Boolean = true, boldSpan: Boolean = true): CharSequence {

    // Null or blank input returns empty text, and the prefix is dropped too.
    if (this.isNullOrBlank()) return ""

    val scaleText = SpannableStringBuilder()

    val first = SpannableString(prefix)
    val second = SpannableString(this)

    //是否需要倍速 和 加粗
    if (isScale) first.setSpan(RelativeSizeSpan(size), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // The bold flag is inverted: the value part is bolded only when boldSpan is false, so the
    // default leaves it plain.
    if(!boldSpan){
        second.setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    scaleText.append(first)
    scaleText.append(second)

    return scaleText
}

/**
 * @param size  Float 倍速大小
 * @param prefix String 前缀字符串
 * @param boldSpan  为false时后半部分加粗
 * 用于只需要把原字符串的前半部分、后半部分 分开用倍速显示，
 */
fun String?.floatValueScaleAfterPoint(prefix: String, size: Float, isScale:Boolean = true, boldSpan: Boolean = true): CharSequence {

    if (this.isNullOrBlank()) return ""

    val scaleText = SpannableStringBuilder()

    val first = SpannableString(prefix)
    val second = SpannableString(this)
    //是否需要倍速 和 加粗
    if (isScale) first.setSpan(RelativeSizeSpan(size), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // The scale runs from the first '.' to the end, so "12.50" with size 0.6 shrinks ".50" and
    // leaves "12" at normal size.
    if (this.contains(".")) second.setSpan(RelativeSizeSpan(size), this.indexOf("."), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (!boldSpan){
        second.setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    scaleText.append(first)
    scaleText.append(second)

    return scaleText
}
/**
 * 千单位，格式化字符 ex.10000 -> 1.0
 */
fun String?.getThousandCount(): String {
    L.e("thousand",this)
    if (this.isNullOrBlank()) return ""
    // Non-numeric text such as "abc" returns an empty string, not the input.
    val doubleCount = this.toDoubleOrNull() ?: return ""
    return if (doubleCount <1000){
        this
    }else{   //保留一位小数点
        "${(doubleCount / 10000).decimalPointAccuracy(1)}"
    }
}
/**
 * 千单位，格式化字符 ex.10000 -> 1.0
 * 超过一万才显示格式化
 */
fun String?.getThousandNewCount(): String {
    L.e("thousand",this)
    if (this.isNullOrBlank()) return ""
    val doubleCount = this.toDoubleOrNull() ?: return ""
    // Values below 10000 come back as the original text, so "9999.0" is not reformatted; larger
    // values are divided by 10000 before rounding.
    return if (doubleCount <10000){
        this
    }else{   //保留一位小数点
        "${(doubleCount / 10000).decimalPointAccuracy(1)}"
    }
}

/**
 * 是否为空白或数值为0
 */
fun String.isZeroOrNull(): Boolean {
    if (this.isBlank()) return true
    // Non-numeric text counts as zero, so "abc" and "0.00" both return true.
    return (this.toDoubleOrNull() ?: 0.0) == 0.0
}

/**
 * url 拼接上　eventSource
 */
fun String.withEventId(eventId: String?): String {
    // Like withEventIdAdId but only adds eventSource; a null id still adds the key with an empty
    // value.
    return Uri.parse(this).buildUpon().apply {
        this.appendQueryParameter("eventSource",eventId?:"")
    }.build().toString()
}

/**
 * 包含某个值就标记颜色
 */
fun String.showLight(lightStr:String,
                     lightColor:Int = Color.parseColor(""),
                     isAllMark: Boolean = true): SpannableString {
    val showText = this

    val builder = SpannableString(showText)
    if (lightStr.isNotEmpty()) {
        // Matching ignores case because both strings are lowercased, and the indexes found in the
        // lowercased copy are applied to the original text.
        val lowerText = this.lowercase()
        val lowerLight = lightStr.lowercase()
        var index = lowerText.indexOf(lowerLight)
        while (index >= 0) {
            val end = index + lowerLight.length

            builder.setSpan(ForegroundColorSpan(lightColor),
                    index,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The next search starts at the end of the previous match, so matches never overlap:
            // "aaa" searched for "aa" colours only the first two characters. When isAllMark is
            // false, the loop stops after the first match.
            index = if (isAllMark) lowerText.indexOf(lowerLight, startIndex = end) else -1
        }
    }
    return builder
}

/**
 * 价格显示，最多保留两位小数（舍去）, 0.3452 -> 0.34, 1.0 -> 1
 * @param isPriority 第二位小数为0时只保留一位小数
 */
fun String.showPrice(isPriority:Boolean = false):String{
    try {
        // Non-numeric input throws NumberFormatException, which is caught below so the text is
        // returned unchanged; stripTrailingZeros lets "100.00" reach the whole-number branch.
        val priceBigDecimal = BigDecimal(this)
                .stripTrailingZeros()
        return if (priceBigDecimal.remainder(BigDecimal.ONE)
                .compareTo(BigDecimal.ZERO) == 0) {   // 无小数部分
            // After stripping zeros, 100 is held as 1E+2; setScale(0) and toPlainString turn it
            // back into "100".
            priceBigDecimal.setScale(0)
                    .toPlainString()
        } else {
            // This truncates rather than rounds: "0.3452" becomes 0.34.
            val priceScale2 = priceBigDecimal.setScale(2, RoundingMode.DOWN)
            // These steps isolate the second decimal digit: for 2.30 the fraction .30 times 100 is
            // 30, and 30 mod 10 gives 0.
            val afterPrice200 = priceScale2.remainder(BigDecimal.ONE).multiply(BigDecimal(100))
            val afterPrice20 = afterPrice200.remainder(BigDecimal.TEN)
            val afterPrice2 = afterPrice20.setScale(0, RoundingMode.DOWN)

            // With isPriority, "2.305" truncates to 2.30 and shows as "2.3"; without it, the
            // result is "2.30".
            if(isPriority && afterPrice2.compareTo(BigDecimal.ZERO) == 0){
                priceScale2.setScale(1,RoundingMode.DOWN)
                    .toPlainString()
            }else{
                priceScale2.toPlainString()
            }
        }
    } catch (e: NumberFormatException) {

        return this
    }
}
/*
* 显示时间
* 需要格式化的时间戳（毫秒）
* @param format 需要格式化的时间格式
* */
fun String.showDate(format:String="yyyy-MM-dd HH:mm:ss") : String {
    var result = this
    // Numeric text is read as epoch milliseconds and formatted in the device's default time zone;
    // any other text is returned as it is.
    this.toLongOrNull()?.let {
        val formatDate = SimpleDateFormat(format, Locale.CHINA)
        result = formatDate.format(Date(it))
    }
    return result
}
/*
* 校验整个字符串是否匹配规则
* */
fun String.isValidString() :Boolean{
    val auth = ""
    val pattern = Pattern.compile(auth)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}


/**
 * 区域分割
 */
fun String.areaSimple(): String {
    return this
        .cutEnd("")
        .cutEnd("")
        .areaReplace() //替换掉一些奇怪的地区显示
}

/**
 * Only one copy of the suffix is removed: "abb".cutEnd("b") gives "ab".
 */
fun String.cutEnd(end: String): String {
    return if (this.endsWith(end)) {
        this.substring(0, this.length - end.length)
    } else {
        this
    }
}

fun String.areaReplace(): String {
    return this.replace("澳门特别行政区", "")
            .replace("香港特别行政区", "")
            .replace("", "")
            .replace("新疆维吾尔自治区", "")
}

/**
 * 显示城市
 * @param size 显示城市的字号
 */
fun String.cityShow(size:Int): String {
    return Transformation.cityShow(this, size)
}


/**
 * 对城市进行格式化 替换
 */
fun String.cityCut(): String {
    return StringUtil.ellipsizeStr2(3, Transformation.replaceCityProvinceLocationStr(this))
}

/**
 * 去最大长度截取尾字符串
 */
fun String?.subMaxLengthString(maxLength: Int ): CharSequence {

    // Null becomes empty, and longer text is cut to its first maxLength characters with no
    // ellipsis added.
    val userTagStr = this ?: ""
    return if(userTagStr.length > maxLength){
        userTagStr.substring(0,maxLength)
    }else{
        userTagStr
    }
}

//计算放大字体
fun String.size(multiple: Float): SpannableString {
    val s = SpannableString(this)
    // The EXCLUSIVE flags keep text inserted later at either edge from being scaled.
    s.setSpan(RelativeSizeSpan(multiple), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return s
}

/**
 * 相对文本缩放
 */
infix fun String?.relativeSpan(size: Float): CharSequence {
    if (this.isNullOrBlank()) return ""

    return SpannableString(this).apply {
        this.setSpan(
                RelativeSizeSpan(size),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * 价格千位分隔
 */
fun String?.priceThousandStr():CharSequence {
    if (this.isNullOrEmpty()) return ""

    val decimalFormat = DecimalFormat("##,###,###")

    return decimalFormat.format(this.toDouble())
}

/**
 * 里程显示，最多保留两位小数
 */
fun String?.beautifulMileage2(): String {
    if (this.isNullOrEmpty()) return "0"
    // This works on the text and truncates, not rounds: "12.345" gives "12.34", "12.5" gives
    // "12.50", "12.007" gives "12", "12." gives "12", and "1.2.3" is returned unchanged.
    val parts = this.split(".")
    return when (parts.size) {
        1 -> parts[0]
        2 -> when {
            parts[1].startsWith("00") -> parts[0]
            parts[1].length > 2 -> parts[0] + "." + parts[1].substring(0, 2)
            parts[1].length == 1 -> parts[0] + "." + parts[1] + "0"
            parts[1].isEmpty() -> parts[0]
            else -> parts[0] + "." + parts[1]
        }
        else -> this
    }
}

/**
 * 价格显示，去掉末尾的 ".0"
 */
fun String?.beautifulPrize(): String {
    if (this.isNullOrEmpty()) return "0"
    if (this == ".0") return "0"
    // Only one trailing ".0" is removed: "100.0" gives "100", while "100.50" is left unchanged.
    return if (this.endsWith(".0")) this.subSequence(0, length - 2).toString() else this
}


/**
 * 解析 url 中额参数，并添加 map 中。map（key，value）
 */
fun getAllParams(url: String): Map<String, String> {

    val mapRequest: MutableMap<String, String> = mutableMapOf()

    // The map stays empty when there is no '?', when '?' is the last character, or when nothing is
    // left after the '#' fragment is cut off.
    if (url.isEmpty()) {
        return mapRequest
    }

    //解析出url请求的字符串参数
    val questionMarkIndex = url.indexOf('?')
    if (questionMarkIndex != -1 && questionMarkIndex != url.length - 1) {
        var strAllParam = url.substring(questionMarkIndex + 1)
        val wellIndex = strAllParam.indexOf('#')
        if (wellIndex != -1) {
            strAllParam = strAllParam.substring(0, wellIndex)
        }

        if (strAllParam.isEmpty()) {
            return mapRequest
        }

        //解析出参数对，解析得到key与value, 同时写入map中
        for (item in strAllParam.split(*charArrayOf())) {
            val equalIndex = item.indexOf('=')
            // The split happens at the first '='. Items that start with '=' are skipped, a bare
            // name maps to "", and a repeated key keeps its last value.
            if (equalIndex > 0) {
                //以第一个＝号分隔key与value；value里面的=号作为value的内容
                mapRequest[urlDecode(item.substring(0, equalIndex))] = urlDecode(item.substring(equalIndex + 1))
            } else if (equalIndex == -1) {
                mapRequest[urlDecode(item)] = ""
            }
        }
    }

    return mapRequest
}

/**
 * url中根据 paramName,获取value值
 */
fun String.getParamValue(paramName: String): String? {
    // This parses the query the same way as getAllParams but returns the first match: null when
    // the name is absent, and "" when the name appears without '='.
    if (this.isEmpty()) {
        return null
    }

    val strUrl = this
    val questionMarkIndex = strUrl.indexOf('?')
    if (questionMarkIndex != -1 && questionMarkIndex != strUrl.length - 1) {
        var strAllParam = strUrl.substring(questionMarkIndex + 1)
        val wellIndex = strAllParam.indexOf('#')
        if (wellIndex != -1) {
            strAllParam = strAllParam.substring(0, wellIndex)
        }
        if (strAllParam.isEmpty()) {
            return null
        }
        for (item in strAllParam.split(*charArrayOf())) {
            val equalIndex = item.indexOf('=')
            if (equalIndex > 0) {
                if (urlDecode(item.substring(0, equalIndex)) == paramName) {
                    return urlDecode(item.substring(equalIndex + 1))
                }
            } else if (equalIndex == -1 && urlDecode(item) == paramName) {
                //paramName只存在,value没有
                return ""
            }
        }
    }

    return null
}

/**
 * 删除原字符串相关
 */
fun String?.strikeThrough(): CharSequence {
    // Null or blank input gives empty text rather than a struck-out blank.
    if(this.isNullOrBlank()) return ""

    return SpannableString(this).apply {
        this.setSpan(StrikethroughSpan(),0,this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * url decode
 */
private fun urlDecode(encoded: String): String {
    var decoded = encoded
    try {
        // URLDecoder also turns '+' into a space; on any exception, the raw text is kept.
        decoded = URLDecoder.decode(encoded, "UTF-8")
    } catch (e: Exception) {
    }

    return decoded
}
