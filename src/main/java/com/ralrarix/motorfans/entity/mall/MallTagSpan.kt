/*
 * Draws a run of text as a rounded-rectangle tag. getSize reserves the text width plus padding on
 * both sides, and draw fills a box from the paint's ascent to its descent, then draws the text
 * shrunk by textScale and centred vertically in that box. The shared Paint's colour and text size
 * are restored after drawing.
 */
package com.ralrarix.motorfans.entity.mall

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import androidx.annotation.ColorInt
import androidx.annotation.Dimension

import com.ralrarix.motorfans.modules.global.binding.getDp

/**
 * 商城标签: 圆角矩形
 */
class MallTagSpan(
        @param:ColorInt private val bgColor: Int,
        @ColorInt private val textColor: Int,
        @Dimension private val radiusPx: Float = getDp(2).toFloat(),
        @Dimension private val horizontalPaddingPx: Float = getDp(2).toFloat(),
        private val textScale: Float = 0.8f
) : ReplacementSpan() {


    /**
     * Reused across draw calls rather than allocated each time.
     */
    private val bgRect: RectF = RectF()

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fmi: Paint.FontMetricsInt?): Int {
        // Width is measured at the unscaled text size, so the box is wider than the shrunken text.
        return (paint.measureText(text, start, end) + 2 * horizontalPaddingPx).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

        val originColor: Int = paint.color
        val originTextSize: Float = paint.textSize


        val textWidth: Float = paint.measureText(text, start, end)

        val metrics: Paint.FontMetrics = paint.fontMetrics
        val bgTop: Float = y + metrics.ascent
        val bgBottom: Float = y + metrics.descent

        bgRect.set(x, bgTop, x + textWidth + 2 * horizontalPaddingPx, bgBottom)

        paint.color = bgColor
        paint.isAntiAlias = true

        canvas.drawRoundRect(bgRect, radiusPx, radiusPx, paint)

        paint.textSize = originTextSize * textScale
        paint.color = textColor


        val scaledMetrics: Paint.FontMetrics = paint.fontMetrics
        // Ascent is negative, so subtracting half of ascent plus descent puts the scaled text's
        // visual centre on the box centre.
        val baseY: Float = bgRect.centerY() - (scaledMetrics.ascent + scaledMetrics.descent) / 2

        canvas.drawText(text, start, end, x+ horizontalPaddingPx + bgRect.width() * (1 - textScale) / 2, baseY, paint)

        // Restoring these keeps later text drawn with this paint at its own size and colour.
        paint.textSize = originTextSize
        paint.color = originColor
    }

}
