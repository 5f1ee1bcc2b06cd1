/*
 * Draws a span's text inside a filled rounded rectangle, using a private paint with its own text
 * size and colors instead of the host paint. getSize measures the padded width and stores it in
 * mSize, and draw reuses that value for the box width and for horizontal centering, so draw relies
 * on getSize having run for the same range first.
 */
package com.zenderen.android.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.math.abs

/**
 *@desc: 文字背景为圆角矩形背景
 */
class RectAngleBackgroundTextColorSpan(
        @ColorInt val bgColor: Int,
        val radius: Int,
        @Px val textSize: Int,
        @ColorInt val textColor: Int,
        @Px val padding: Int
) : ReplacementSpan() {

    //drawable占文字宽度（所占区域）
    private var mSize = 0

    //创建画笔，用于绘制区块
    private val mPaint: Paint = Paint()

    init {
        mPaint.apply {
            setTextSize(textSize.toFloat())
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }


    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // For example, 40px of text with padding 6 gives a width of 52.
        mSize = mPaint.measureText(text, start, end).toInt() + padding * 2
        return mSize
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val strokeWidth = mPaint.strokeWidth
        // This compares the host paint's ascent and descent with the span paint's; half its
        // absolute value is subtracted from both box edges, so the box moves upward whenever the
        // two paints' metrics differ.
        val spaceHeight = (abs(paint.ascent() - mPaint.ascent()) - (paint.descent() - mPaint.descent())).toFloat()
        var startX: Float = x + strokeWidth
        var endX: Float = x + mSize + strokeWidth
        var moveY: Float = y + mPaint.ascent() - abs(spaceHeight / 2f)
        var moveBottom: Float = y + mPaint.descent() - abs(spaceHeight / 2f)
        // The box is widened by half a pixel and extends 4px past both the ascent and the descent
        // of the span paint.
        startX += 0.5f
        moveY -= 4f
        endX += 0.5f
        moveBottom += 4f
        mPaint.color = bgColor
        canvas.drawRoundRect(RectF(startX, moveY, endX, moveBottom), radius.toFloat(), radius.toFloat(), mPaint);

        val spaceHeightText: Float = (abs(paint.ascent() - mPaint.ascent()) - (paint.descent() - mPaint.descent())).toFloat()
        // dX is the width left after the text, which is twice the padding when both measurements
        // agree, so x + dX / 2 starts the text after one padding.
        val dX: Float = mSize - mPaint.measureText(text.substring(start, end))

        mPaint.color = textColor
        // The baseline is raised by the same half offset as the box.
        canvas.drawText(text, start, end, x + dX / 2f, y - abs(spaceHeightText / 2f), mPaint);

    }
}
