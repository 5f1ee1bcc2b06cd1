/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): draws a BitmapData scaled to its width and height. */
package com.bytedance.danmaku.render.engine.render.draw.bitmap

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bytedance.danmaku.render.engine.control.DanmakuConfig
import com.bytedance.danmaku.render.engine.render.draw.DrawItem

open class BitmapDrawItem : DrawItem<BitmapData>() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val rect = RectF()

    override val drawType: Int
        get() = 1001

    override fun onMeasure(config: DanmakuConfig) {
        val d = data
        width = d?.w?.takeIf { it > 0 } ?: d?.image?.width?.toFloat() ?: 0f
        height = d?.h?.takeIf { it > 0 } ?: d?.image?.height?.toFloat() ?: 0f
    }

    override fun onDraw(canvas: Canvas, config: DanmakuConfig) {
        val bitmap = data?.image ?: return
        if (bitmap.isRecycled) return
        paint.alpha = (data?.alpha?.takeIf { it > 0 } ?: config.common.paintAlpha) * config.common.alpha / 255
        rect.set(x, y, x + width, y + height)
        canvas.drawBitmap(bitmap, null, rect, paint)
    }
}
