/*
 * Renders a ¥ price or price range into a TextView. When either bound is zero it shows the default
 * text in grey at the given scale with a regular typeface. Otherwise it shows a bold "￥start" or
 * "￥start-end" with the symbol scaled, and recolours the text unless mode is null, 1 or 2.
 */
package ext

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R

/**
 * 显示范围价格
 * @param start 起始价格
 * @param end 结束价格
 * @param scale 缩放比例
 * @param mode 是否修改颜色 1和2不修改，其他恒定灰色
 * @param default 默认字符串
 */
fun TextView.rangePriceStr(
    default: String = "", start: Int, end: Int, scale: Float, mode: Int?) {
    // A zero bound means no usable price, so both spans cover the whole default string.
    if (start == 0 || end == 0) {
        text = SpannableString(default).apply {
            setSpan(ForegroundColorSpan(context.resources.getColor(R.color.c999999)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(scale), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setTypeface(Typeface.DEFAULT)
        return
    }

    setTypeface(Typeface.DEFAULT_BOLD)

    val builder = SpannableStringBuilder()
    builder.append("￥")

    // Equal bounds show one price; for example, start 100 and end 200 give "￥", then
    // Transformation.getPriceStr(100), "-" and getPriceStr(200).
    if (start == end) {
        builder.append(Transformation.getPriceStr(start))
    } else {
        builder.apply {
            append(Transformation.getPriceStr(start))
            append("-")
            append(Transformation.getPriceStr(end))
        }
    }

    // Only the first character, the full-width ￥ sign, is scaled.
    builder.setSpan(
        RelativeSizeSpan(scale),
        0, 1,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    if (mode != null) {
        if (mode != 1 && mode != 2) {
            // The colour spans the whole builder, and its inclusive end would extend to any text
            // appended later. The colour is read through the application context rather than the
            // view's context.
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        MainApplication.getInstance(),
                        R.color.c666D7F_cbbbbbb
                    )
                ),
                0, builder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    text = builder
}
