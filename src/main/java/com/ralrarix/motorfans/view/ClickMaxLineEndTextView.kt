/*
 * Shortens text that would wrap past maxLines and ends it with "..." plus a clickable expand
 * label. setText passes the text to updateDisplayText, which measures it with a StaticLayout of
 * fixed width and, if too long, cuts it at the end of the last allowed line. fitEllipsis then
 * drops one trailing character at a time until the text with the ellipsis and label fits in
 * maxLines. addToggleSpan makes the label a ClickableSpan that calls mToggleClickListener.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.modules.global.binding.dp
import kotlin.jvm.JvmOverloads

class ClickMaxLineEndTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * When false, setText passes the text through unchanged, with no shortening and no span.
     */
    var openHandler: Boolean = true
    private val ellipsisText = "..."
    private val expandText = "展开"
    var mToggleClickListener: (() -> Unit)? = null

    init {
        // createStaticBuilder2 reads breakStrategy and hyphenationFrequency back from the view, so
        // the measuring layout uses the values set here.
        breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
        // Without this movement method, taps never reach the ClickableSpan's onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }


    private fun createStaticBuilder2(sequence: CharSequence): StaticLayout.Builder {
        // The width comes from the cached screen width minus 60dp, not from the view's own width;
        // a 360dp screen gives 300dp.
        val avaWidth = ScreenUtil.getScreenWidthWithCache(context) - 30.dp - 20.dp - 10.dp
        logDebug("avaWidth == $avaWidth")
        return StaticLayout.Builder.obtain(sequence, 0, sequence.length, paint, avaWidth)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                // Not capped at maxLines: older Android versions stop the layout there, and its
                // line count must be able to exceed maxLines for the text to be shortened.
                .setMaxLines(Int.MAX_VALUE)
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setUseLineSpacingFromFallbacks(true)
                    }
                }.apply {
                    setJustificationMode(this@ClickMaxLineEndTextView.justificationMode)
                }

    }

    private fun fitEllipsis(text: CharSequence): CharSequence {

        logDebug("fitEllipsis cutStr : $text")
        var ellipsisStr = TextUtils.concat(text, ellipsisText, expandText)
        var cutIndex = 0
        // Builds a fresh layout on each pass, one per removed character, until the text plus "..."
        // and the label fits within maxLines lines.
        while (createStaticBuilder2(ellipsisStr).build().lineCount > maxLines) {
            cutIndex += 1
            logDebug("fitEllipsis index : $cutIndex")
            ellipsisStr = TextUtils.concat(text.subSequence(0, text.length - cutIndex), ellipsisText, expandText)
        }
        logDebug("fitEllipsis end : $ellipsisStr")

        return addToggleSpan(ellipsisStr)
    }

    private fun logDebug(string: String) {
        if (AppManager.isDebug()) {
            L.d("MaxLineEndTextView", "hash[" + hashCode() + "] = " + string)
        }
    }

    private fun addToggleSpan(src: CharSequence): CharSequence {
        val ssb = SpannableStringBuilder(src)
        // The span covers exactly the last expandText.length characters, which is the label
        // appended by fitEllipsis.
        val start = ssb.length - expandText.length
        val end = ssb.length
        // Text shorter than the label gets no span.
        if (start < 0) {
            return ssb
        }
        ssb.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Fixed link colour with no underline, set for every draw of the span.
                ds.color = Color.parseColor("#3484DE")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                mToggleClickListener?.invoke()
            }

        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)


        return ssb
    }

    private fun updateDisplayText(text: CharSequence): CharSequence {
        logDebug("updateDisplayText")
        // Empty text is returned as is, before any layout is built.
        if (text.isEmpty()) {
            logDebug("updateDisplayText empty")
            return text
        }
        logDebug("updateDisplayText start : $text")
        val builder = createStaticBuilder2(text)
        val staticLayout = builder.build()
        return if (staticLayout.lineCount > maxLines) {
            // getLineEnd(maxLines - 1) is the offset just past the last allowed line; with
            // maxLines 3, it is the end of line index 2.
            val visibleEnd = staticLayout.getLineEnd(maxLines - 1)
            val cutText = text.subSequence(0, visibleEnd)
            fitEllipsis(cutText)
        } else {
            // Text that already fits is returned without an ellipsis or span.
            text
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (openHandler) {
            // Null or empty text skips the measuring and goes straight to the superclass.
            if (text.isNullOrEmpty()) {
                super.setText(text, type)
            }else{
                super.setText(updateDisplayText(text), type)
            }
        }else{
            super.setText(text, type)

        }
    }

}
