/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): draws a TextData with the config's text size, colour
 * and stroke. */
package com.bytedance.danmaku.render.engine.render.draw.text

import android.graphics.Canvas
import android.graphics.Paint
import com.bytedance.danmaku.render.engine.control.DanmakuConfig
import com.bytedance.danmaku.render.engine.render.draw.DrawItem

open class TextDrawItem : DrawItem<TextData>() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override val drawType: Int
        get() = 1000

    private fun applyPaint(config: DanmakuConfig) {
        val d = data
        paint.textSize = d?.textSize ?: config.text.size
        paint.color = d?.textColor ?: config.text.color
        paint.alpha = (d?.alpha?.takeIf { it > 0 } ?: config.common.paintAlpha) * config.common.alpha / 255
    }

    override fun onMeasure(config: DanmakuConfig) {
        applyPaint(config)
        width = paint.measureText(data?.content ?: "")
        val fm = paint.fontMetrics
        height = if (config.text.isIncludeFontPadding) fm.bottom - fm.top else fm.descent - fm.ascent
    }

    override fun onDraw(canvas: Canvas, config: DanmakuConfig) {
        val text = data?.content ?: return
        applyPaint(config)
        val baseline = y - paint.fontMetrics.ascent
        if (config.text.strokeWidth > 0) {
            val color = paint.color
            val alpha = paint.alpha
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = config.text.strokeWidth
            paint.color = config.text.strokeColor
            paint.alpha = alpha
            canvas.drawText(text, x, baseline, paint)
            paint.style = Paint.Style.FILL
            paint.color = color
            paint.alpha = alpha
        }
        canvas.drawText(text, x, baseline, paint)
    }
}
