/*
 * Shortens text to fit maxLines, ending it with an ellipsis and a coloured expandText, each time
 * text is set. setText sends the text through updateDisplayText, which lays it out with a
 * StaticLayout built by createStaticBuilder3. If the text runs past maxLines, it is cut at the end
 * of the last allowed line. fitEllipsis then drops one character at a time until the text plus
 * suffix fits, and applyExpandColor colours the suffix. Setting openHandler to false passes text
 * through untouched.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.modules.global.binding.dp

class MaxLineEndTextView : AppCompatTextView {

    private val ellipsisText = "..."
    private val expandText = "全文"
    /**
     * Read on each setText call, so changing it only affects text set afterwards.
     */
    var openHandler: Boolean = true   ///是否开启自定义截断

    init {
        // The measuring builder copies these values, so the trial layouts break lines the same way
        // the view does.
        breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
    }

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, att: AttributeSet?) : super(ctx, att)

    private fun createStaticBuilder3(cutStr: CharSequence): StaticLayout.Builder {
        // The width comes from the cached screen width minus 30dp and the horizontal padding, not
        // from the view's measured width. The trial layout only matches the view when the view
        // spans that width.
        val avaWidth =
            ScreenUtil.getScreenWidthWithCache(context) - 30.dp - totalPaddingLeft - totalPaddingRight
        logDebug("avaWidth == $avaWidth")
        val builder = StaticLayout.Builder.obtain(
            cutStr, 0, cutStr.length,
            this.paint, avaWidth
        )
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            // Not capped at maxLines: older Android versions stop the layout there, and its line
            // count must be able to exceed maxLines for the text to be shortened.
            .setMaxLines(Int.MAX_VALUE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(true)
        }
        builder.setJustificationMode(justificationMode)
        return builder
    }


    private fun fitEllipsis(cutStr: CharSequence): CharSequence {
        var prepareBuildStr: CharSequence = cutStr

        logDebug("fitEllipsis cutStr : $prepareBuildStr")
        prepareBuildStr = TextUtils.concat(prepareBuildStr, ellipsisText,expandText)


        var index = 0
        // Each pass builds a full new layout. Example: with maxLines 3, if the cut text plus
        // suffix spills to 4 lines, index 1 drops the last character and index 2 the last two,
        // until the result lays out in 3 lines.
        while ((createStaticBuilder3(prepareBuildStr).build()).lineCount > maxLines) {
            index++
            logDebug("fitEllipsis index : $index")
            prepareBuildStr = TextUtils.concat(
                cutStr.subSequence(0, cutStr.length - index), ellipsisText,expandText
            )
        }
        logDebug("fitEllipsis end : $prepareBuildStr")
        return applyExpandColor(prepareBuildStr)
    }

    private fun logDebug(content: String) {
        if (AppManager.isDebug())
            L.d("MaxLineEndTextView", "hash[${hashCode()}] = $content")
    }

    private fun applyExpandColor(cutLimitString: CharSequence): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(cutLimitString)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#3484DE")),
            spannableStringBuilder.length - expandText.length,
            spannableStringBuilder.length,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }


    /**
     * 计算源字符串的最终展示结果
     */
    private fun updateDisplayText(text: CharSequence): CharSequence {

        logDebug("updateDisplayText")
        if (text.isEmpty()) {
            logDebug("updateDisplayText empty")
            return text
        }

        logDebug("updateDisplayText start : $text")
        val staticLayout = createStaticBuilder3(text).build()

        // Example: with maxLines 2 and a five-line layout, the text is kept up to getLineEnd(1),
        // the end of the second line, before the suffix is fitted.
        if (staticLayout.lineCount > maxLines) {
            return fitEllipsis(
                text.subSequence(
                    0,
                    staticLayout.getLineEnd(maxLines - 1)
                )
            )
        }

        return text

    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // When openHandler is false, or the text is null or empty, the text reaches the view
        // unchanged.
        if (openHandler)
            if (text.isNullOrEmpty()) {
                super.setText(text, type)
            } else {
                val preloadText = updateDisplayText(text)
                super.setText(preloadText, type)
            }
        else super.setText(text, type)
    }
}
