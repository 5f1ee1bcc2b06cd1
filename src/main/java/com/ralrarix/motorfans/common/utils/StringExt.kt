/*
 * Extension and top-level functions that turn raw strings into display text: trimming suffixes and
 * place names, formatting prices, mileage and counts, wrapping text in size, bold, color,
 * strikethrough or highlight spans, reading query parameters out of URL strings and appending new
 * ones through Uri.Builder. The functions share no state, and each builds a fresh String,
 * SpannableString or map from its input. The top-level functions at the end forward to the
 * extension forms under their own JvmName, because an extension on String and a same-named
 * function taking a String would otherwise compile to the same JVM signature.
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
 * 如果以指定字符串结尾，则去掉该结尾
 *
 * @param end 要去掉的结尾
 */
fun String.cutEnd(end: String):String{
    // Removes exactly one copy of the suffix, e.g. "abc.0".cutEnd(".0") gives "abc", while a
    // string that does not end with it comes back unchanged.
    return takeIf {
        this.endsWith(end)
   }?.let {
        this.substring(0, this.length - end.length)
    }?: this

}

fun String?.priceThousandStr():CharSequence{
    var price = this
    if (this?.isEmpty() == true) {
        price = null
    }
    return price?.let {
        DecimalFormat("##,###,###").format(it.toDouble())
    }?:""

}

@Suppress("SpellCheckingInspection")
fun String.areaReplace():String{
    return this.replace("澳门特别行政区","")
        .replace("香港特别行政区","")
        .replace("","")
        .replace("新疆维吾尔自治区","")
}

fun String.cityShow(size:Int):String{
    return  Transformation.cityShow(this,size)
}

/** Function form of [cityShow] for callers that pass the city, e.g. cityShow(name, 6). */
@JvmName("cityShowOf")
fun cityShow(city: String?, size: Int): String {
    return Transformation.cityShow(city, size)
}

fun String.cityCut():String{
   return StringUtil.ellipsizeStr2(3,Transformation.replaceCityProvinceLocationStr(this))
}


@Suppress("SpellCheckingInspection")
fun String.areaSimple():String{
    return cutEnd("").cutEnd("").areaReplace()
}

/**
 * 校验字符串是否完整匹配规则
 */
fun String.isValidString(): Boolean {
    val str = ""
    val p = Pattern.compile(str)
    val m = p.matcher(this)
    return m.matches()
}

/**
 * The span covers every character; SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either
 * edge from taking the size.
 */
fun String.size(proportion:Float):SpannableString{

    val size = SpannableString(this)
    size.setSpan(RelativeSizeSpan(proportion),0,this.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return size
}

fun String.bold():SpannableString{
    val spanStr =   SpannableString(this)

    // 通过style设置为加粗
    spanStr.setSpan(StyleSpan(Typeface.BOLD),0,this.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    return spanStr
}


/**
 * Same bold span as bold(), typed as CharSequence for callers that take that type.
 */
fun String.boldSpan():CharSequence{
    val spanStr: SpannableString =   SpannableString(this).apply {
        // 通过style设置为加粗
        setSpan(StyleSpan(Typeface.BOLD),0,length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return spanStr
}

/**
 * 解析url中的参数
 * 并返回一个 Map<参数名，参数值>
 * 如果没有参数，返回一个size==0的空map
 */
fun getAllParams(url: String): Map<String, String> {
    val fullUrl = url
    val queryParams = mutableMapOf<String, String>()
    if (fullUrl.isEmpty()) {
        return queryParams
    }

    // Everything before the first '?' is ignored, and a '?' as the last character counts as no
    // query.
    val queryPosStart = fullUrl.indexOf('?')
    if (queryPosStart == -1 || queryPosStart == fullUrl.length - 1) {
        return queryParams
    }
    var query = fullUrl.substring(queryPosStart + 1)
    // The fragment is cut off before splitting, so "a?x=1#top" yields x mapped to "1", not
    // "1#top".
    val hashTagPos = query.indexOf('#')
    if (hashTagPos != -1) {
        query = query.substring(0, hashTagPos)
    }
    if (query.isEmpty()) return queryParams

    query.split(*charArrayOf()).forEach {
        val nvPair = it
        // A pair such as "=v" (eqAt 0) is dropped; "k=v" splits only at the first '=', so "k=a=b"
        // maps k to "a=b"; a bare "k" maps to "". A later duplicate name overwrites the earlier
        // value.
        val eqAt = nvPair.indexOf('=')
        if (eqAt > 0) {
            queryParams[decodeUrl(nvPair.substring(0, eqAt))] = decodeUrl(nvPair.substring(eqAt + 1))
        } else if (eqAt == -1) {
            queryParams[decodeUrl(nvPair)] = ""
        }
    }

    return queryParams
}

/**
 * 解析url中的参数值
 */
fun String.getParamValue(paramName: String): String? {
    // Repeats the parsing of getAllParams but returns at the first pair whose decoded name equals
    // paramName, so with a duplicate name the first value wins, the reverse of getAllParams.
    val fullUrl = this
    if (fullUrl.isEmpty()) {
        return null
    }

    val queryPosStart = fullUrl.indexOf('?')
    if (queryPosStart == -1 || queryPosStart == fullUrl.length - 1) {
        return null
    }
    var query = fullUrl.substring(queryPosStart + 1)
    val hashTagPos = query.indexOf('#')
    if (hashTagPos != -1) {
        query = query.substring(0, hashTagPos)
    }
    if (query.isEmpty()) return null

    query.split(*charArrayOf()).forEach {
        val nvPair = it
        val eqAt = nvPair.indexOf('=')
        if (eqAt > 0) {
            val name = nvPair.substring(0, eqAt)
            if (decodeUrl(name) == paramName) {
                return decodeUrl(nvPair.substring(eqAt + 1))
            }
        } else if (eqAt == -1) {
            val name = decodeUrl(nvPair)
            if (name == paramName) {
                // A name present without '=' yields "" rather than null, so callers can tell a
                // bare flag from an absent one.
                return ""
            }
        }
    }
    return null
}

/**
 * 解码，失败时返回原字符串
 */
fun decodeUrl(encoded: String): String {
    return try {
        // URLDecoder also turns '+' into a space; a malformed escape such as "%zz" throws
        // IllegalArgumentException, which is caught so the raw text is kept.
        URLDecoder.decode(encoded, "UTF-8")
    } catch (ignored: Exception) {
        encoded
    }
}

fun String?.strikeThrough():CharSequence{
    // Whitespace-only text is treated like null and gives "".
    if(this.isNullOrBlank()) return ""
    return SpannableString(this).apply {setSpan(StrikethroughSpan(),0,this.length,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)   }
}
fun String.colorSpan(@ColorRes color:Int,@ColorRes colorN:Int?=null):Spannable{
    val spanStr = SpannableString(this).apply {
        setSpan(ForegroundColorSpan(
            MainApplication.getInstance().let {
        ContextCompat.getColor(it,
            colorN?.takeIf { DayNightDao.isNight() }?.let { return@let colorN }?:color
        )
    }),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanStr
}

fun String?.subMaxLengthString(maxLength:Int):CharSequence{
    return when{
        // Null counts as length 0 and gives ""; longer text is cut with no ellipsis, e.g. "abcdef"
        // with maxLength 4 gives "abcd".
        this?.length?:0<=maxLength-> this?:""
        else-> this?.substring(0,maxLength)?:""
    }
}

/**
 * Traced cases: "12" stays "12", "12.003" gives "12", "12.345" gives "12.34" (truncated, not
 * rounded), "12.5" and "12.0" gain a zero ("12.50", "12.00"), "12." gives "12". Text with two or
 * more points, such as "1.2.3", matches no branch and is returned unchanged.
 */
fun String?.beautifulMileage2(): String {
    if (this== null||this.isEmpty()) return "0"

    var result = this
    val split = result.split(".")
    when (split.size) {
        1 -> {
            result = split[0]
        }
        2 -> {
            when{
                // The "00" check runs before the length check, so "12.009" becomes "12" rather
                // than "12.00".
                split[1].startsWith("00")->{
                    result = split[0]
                }
                split[1].length > 2 -> {
                    result = split[0] + "." + split[1].substring(0, 2)
                }
                split[1].length==1-> {
                    result = split[0] + "." + split[1]+"0"
                }
                split[1].isEmpty()->{
                    result=split[0]
                }
                else->{
                    result = split[0] + "." + split[1]
                }
            }

        }
    }
    return result
}

/**
 * 去掉价格末尾的".0"
 */
fun String?.beautifulPrize(): String {
    if (this == null || this.isEmpty()) return "0"
    if (this == ".0") return "0"
    // Only a trailing ".0" is removed: "15.0" gives "15", while "15.00" and "15.50" are returned
    // unchanged.
    return if (this.endsWith(".0")) this.subSequence(0, this.length - 2).toString() else this
}

/**
 * 获取千或者一万展示
 * */
fun String?.getThousandCount(): String {
    // Logs the raw input under the "thousand" tag on every call.
    L.e("thousand", this)
    // Below 1000 the original text is returned; from 1000 up the value is divided by 10000 before
    // decimalPointAccuracy, so "2500" passes 0.25. Blank or non-numeric input gives "".
    return if (isNullOrBlank()) "" else
        this.toDoubleOrNull()?.let {
            if (it < 1000) this else {
                decimalPointAccuracy(it / 10000, 1) + ""
            }
        } ?: ""
}

/**
 * 获取千或者一万展示
 * */
fun String?.getThousandNewCount(): String {
    L.e("thousand", this)
    return if (isNullOrBlank()) "" else
        this.toDoubleOrNull()?.let {
            // Differs from getThousandCount only in the threshold: "2500" stays "2500", while
            // "25000" passes 2.5 to decimalPointAccuracy.
            if (it < 10000) this else {
                decimalPointAccuracy(it / 10000, 1) + ""
            }
        } ?: ""
}


/**
 * 加上跳转过来的来源标识
 * */
fun String.withEventId(eventId: String?): String {
    val builder: Uri.Builder = Uri.parse(this).buildUpon()
    // appendQueryParameter encodes the value and adds a new pair even if eventSource already
    // exists; a null eventId gives "eventSource=".
    builder.appendQueryParameter("eventSource", eventId ?: "")
    return builder.build().toString()
}


/**
 * 加上跳转过来的是否为广告标识，广告id
 * */
fun String.withEventIdAdId(eventId: String?, adId: String?): String {
    val builder: Uri.Builder = Uri.parse(this).buildUpon()
    builder.appendQueryParameter("eventSource", eventId ?: "")
    builder.appendQueryParameter("eventAd", adId ?: "")
    return builder.build().toString()
}

/**
 * 加上调试标记
 * */
fun String?.withMode(): String {
    // Only when isTestChannel() is true is mode=debug appended; otherwise the text is returned,
    // with null mapped to "".
    if (IConfigsHolder.sConfigs.isTestChannel()) {
        val builder: Uri.Builder = Uri.parse(this).buildUpon()
        builder.appendQueryParameter("mode", "debug")
        return builder.build().toString()
    }
    return this ?: ""
}

/**
 * 加上跳转过来的任意字段
 * */
fun String?.withUrlParams(paramsName: String, params: String): String {
    // Like withEventId with a caller-chosen name; nothing is replaced, so appending an existing
    // name produces two pairs.
    val builder: Uri.Builder = Uri.parse(this).buildUpon()
    builder.appendQueryParameter(paramsName, params)
    return builder.build().toString()
}

/**
 * 将毫秒时间戳按指定格式显示，非数字时原样返回
 * */
fun String.showDate(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    // The text is taken as epoch milliseconds and formatted in the device's default time zone with
    // Locale.CHINA; text that is not a whole Long, such as "12.5", is returned unchanged.
    val lDate = toLongOrNull()
    lDate?.let { l ->
        val dateTime = Date(l)
        return SimpleDateFormat(format, Locale.CHINA).format(dateTime)
    }
    return this
}

/**
 * 高亮文本内容（忽略大小写）
 * */
fun String.showLight(lightStr: String, lightColor: Int = Color.parseColor(""), multi: Boolean = true): SpannableString {
    val spannableString = SpannableString(this)
    if (lightStr.isNotEmpty()) {
        // Both sides are lower-cased with Locale.ROOT so matching ignores case while spans are set
        // on the original text.
        val content = this.lowercase(Locale.ROOT)
        val target = lightStr.lowercase(Locale.ROOT)
        var start = content.indexOf(target)
        while (start >= 0) {
            val end = start + target.length
            spannableString.setSpan(ForegroundColorSpan(lightColor), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching resumes at end, so matches never overlap: highlighting "aa" in "aaaa"
            // colors 0-2 and 2-4; with multi false only the first match is colored.
            start = if (multi) content.indexOf(target, end) else -1
        }
    }

    return spannableString
}

/**
 * 价格展示：整数时不显示小数点，否则截取两位小数（不四舍五入）；
 * checkZero 为true且第二位小数为0时只保留一位小数。
 * 非数字时原样返回。
 */

fun String.showPrice(checkZero: Boolean= false): String {
    var result = this

    try {
        // BigDecimal keeps the exact decimal text, avoiding double rounding error;
        // stripTrailingZeros turns "12.50" into 12.5 and "12.00" into 12.
        val toDouble = BigDecimal(this).stripTrailingZeros()
        val divisor = BigDecimal.ONE
        val remainder = toDouble.remainder(divisor)
        if (remainder.compareTo(BigDecimal.ZERO) ==0) {
            //除以1的余数=0的情况
            toDouble.setScale(0).let {
                result = it.toPlainString()
            }
            return result

        } else {
            //除以1的余数不=0的的情况
            toDouble.setScale(2, RoundingMode.DOWN).let { decimal ->
                val remainder2 = decimal.remainder(divisor)
                // remainder3 is the second decimal digit: 12.305 is cut DOWN to 12.30, its
                // fraction 0.30 times 100 is 30, and 30 mod 10 is 0.
                val remainder3 = remainder2.multiply(BigDecimal(100)).remainder(BigDecimal.TEN)
                val setScale = remainder3.setScale(0, RoundingMode.DOWN)
                // With checkZero, 12.305 gives "12.3"; without it "12.30". For 12.456 the digit is
                // 5, so either way the result is "12.45".
                if(checkZero){
                    if (setScale.compareTo(BigDecimal.ZERO) ==0) {
                        //两位小数的第二位是0的就返回一位小数
                        decimal.setScale(1, RoundingMode.DOWN).let {
                            result = it.toPlainString()
                        }
                        return result
                    }
                }

                result = decimal.toPlainString()
                return result

            }
        }
    } catch (e: NumberFormatException) {
        // 非数字时原样返回
    }
    // Non-numeric text makes the BigDecimal constructor throw NumberFormatException, caught above,
    // so the input is returned as is.
    return this
}

fun String?.relativeSpan(scaleRate:Float):CharSequence{
    // Blank text gives "" instead of an empty span.
    if(this.isNullOrBlank()) return ""
    val content = SpannableString(this)
    content.setSpan(RelativeSizeSpan(scaleRate), 0, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return content
}

fun String?.floatValueScale(prefix:String, scaleRate:Float, isScalePrefix:Boolean=true, isPrefixBold:Boolean=true):CharSequence{
    if(this.isNullOrBlank()) return ""
    val builder = SpannableStringBuilder()
    val prefixStr  = SpannableString(prefix)
    val content = SpannableString(this)

    // Only the prefix is scaled; the value keeps its normal size.
    if(isScalePrefix){
    prefixStr.setSpan(RelativeSizeSpan(scaleRate), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // The value, not the prefix, becomes bold when isPrefixBold is false; the prefix itself never
    // gets a bold span.
    if (!isPrefixBold){
        content.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    builder.append(prefixStr)
    builder.append(content)

    return builder
}

fun String?.floatValueScaleAfterPoint(prefix:String, scaleRate:Float, isScalePrefix:Boolean=true, isPrefixBold:Boolean=true):CharSequence{
    if(this.isNullOrBlank()) return ""
    val builder = SpannableStringBuilder()
    val prefixStr  = SpannableString(prefix)
    val content = SpannableString(this)

    if(isScalePrefix){
        prefixStr.setSpan(RelativeSizeSpan(scaleRate), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // Scales from the first '.' to the end, so "199.50" keeps "199" full size and shrinks ".50";
    // text without a point stays full size.
    if (this.contains(".")) {
        content.setSpan(RelativeSizeSpan(scaleRate), this.indexOf("."), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (!isPrefixBold){
        content.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    builder.append(prefixStr)
    builder.append(content)

    return builder
}

/**
 * 空白、数字为0或者无效数字则返回true
 * */
fun String.isZeroOrNull(): Boolean {
    // Blank gives true, and non-numeric text counts as 0.0 and also gives true; "0.00" gives true
    // and "3" gives false.
    val d = if (this.isBlank()) false else (this.toDoubleOrNull() ?: 0.0) != 0.0
    return !d
}

fun String?.isHttpUrl(): Boolean {
    return this?.startsWith("http") ?: false
}

// Function forms of the extensions above, as Kotlin callers write them (isZeroOrNull(s), boldSpan("…"));
// Java keeps calling the extension forms through StringExtKt.
@JvmName("isZeroOrNullOf")
fun isZeroOrNull(str: String): Boolean = str.isZeroOrNull()

@JvmName("getThousandCountOf")
fun getThousandCount(str: String?): String = str.getThousandCount()

@JvmName("getThousandNewCountOf")
fun getThousandNewCount(str: String?): String = str.getThousandNewCount()

@JvmName("boldOf")
fun bold(str: String): SpannableString = str.bold()

@JvmName("boldSpanOf")
fun boldSpan(str: String): CharSequence = str.boldSpan()

@JvmName("areaSimpleOf")
fun areaSimple(str: String): String = str.areaSimple()

@JvmName("withEventIdOf")
fun withEventId(url: String, eventId: String?): String = url.withEventId(eventId)

@JvmName("relativeSpanOf")
fun relativeSpan(str: String?, scaleRate: Float): CharSequence = str.relativeSpan(scaleRate)

@JvmName("subMaxLengthStringOf")
fun subMaxLengthString(str: String?, maxLength: Int): CharSequence = str.subMaxLengthString(maxLength)

/**
 * The defaults repeat those of the extension, so omitting the flags scales the prefix and leaves
 * the value without bold.
 */
@JvmName("floatValueScaleOf")
fun floatValueScale(str: String?, prefix: String, scaleRate: Float, isScalePrefix: Boolean = true, isPrefixBold: Boolean = true): CharSequence =
    str.floatValueScale(prefix, scaleRate, isScalePrefix, isPrefixBold)

@JvmName("colorSpanOf")
fun colorSpan(str: String, @ColorRes color: Int, @ColorRes colorN: Int? = null): Spannable = str.colorSpan(color, colorN)

/**
 * Same handling as the extension: null and empty both give "".
 */
@JvmName("priceThousandStrOf")
fun priceThousandStr(str: String?): CharSequence = str.priceThousandStr()
