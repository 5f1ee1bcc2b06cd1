/*
 * Draws one danmaku entry made of mixed text and bitmap pieces inside a rounded, outlined capsule.
 * onBindData creates one child draw item per supported piece. onMeasure measures the children,
 * sets the capsule height to the scroll line height, and sets its width to their total width plus
 * padding on both sides. Every x or y assignment lays the children out again. onDraw strokes the
 * capsule and then draws each child.
 */
package com.ralrarix.motorfans.modules.detail.video.bullet

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.bytedance.danmaku.render.engine.control.DanmakuConfig
import com.bytedance.danmaku.render.engine.render.draw.DrawItem
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapData
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapDrawItem
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import com.bytedance.danmaku.render.engine.render.draw.text.TextDrawItem
import com.ralrarix.motorfans.modules.global.binding.getDp

class UserMixDanmakuDrawItem : DrawItem<UserMixDanmakuData>() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val childItems = mutableListOf<DrawItem<*>>()

    private var drawX = 0f
    private var drawY = 0f

    private val padding = 10.getDp()

    private fun drawBackground(canvas: Canvas, config: DanmakuConfig) {
        val background = RectF(x, y, x + width, y + height)
        // The alpha comes from the bound data only when it is positive; otherwise, including null
        // or 0, it comes from the common config. Setting paint.alpha replaces the alpha that
        // paint.color carried from setupBorderPaint.
        val backgroundAlpha = data?.paintAlpha?.takeIf { it > 0 } ?: config.common.paintAlpha
        if (paint.alpha != backgroundAlpha) paint.alpha = backgroundAlpha
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(background, height / 2f, height / 2f, paint)
    }

    /*设置边框*/
    private fun setupBorderPaint() {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1.getDp().toFloat()             // 1dp 边框宽度
        paint.color = Color.parseColor("#ABFFFFFF")          // 浅色边框
    }

    override fun onDraw(canvas: Canvas, config: DanmakuConfig) {
        // A removed entry draws nothing, not even its outline.
        if (data?.removed == true) return
        drawBackground(canvas, config)
        childItems.forEach {
            it.draw(canvas, config)
        }
    }

    override var x: Float
        get() = drawX
        set(value) {
            drawX = value
            layoutChildren()
        }

    override var y: Float
        get() = drawY
        set(value) {
            drawY = value
            layoutChildren()
        }

    // 子Item布局逻辑
    private fun layoutChildren() {
        var currentX = 0f
        // Children are placed left to right, starting one padding in from the left edge, and
        // centered vertically. For example, a height of 40 and a child height of 24 give child.y =
        // y + 8.
        childItems.forEach { child ->
            child.x = x + currentX + padding
            child.y = y + (height-child.height)/2
            currentX += child.width
        }
    }

    /**
     * Only TextData and BitmapData pieces get child items; other kinds are skipped. Children are
     * added to whatever is already in the list, which only recycle clears.
     */
    override fun onBindData(data: UserMixDanmakuData) {
        // 子Item绑定
        data.dataList.forEach { subData ->
            when (subData) {
                is TextData -> TextDrawItem().also {
                    it.bindData(subData)
                    childItems.add(it)
                }

                is BitmapData -> BitmapDrawItem().also {
                    it.bindData(subData)
                    childItems.add(it)
                }
            }
        }
    }


    override val drawType: Int
        get() = 3001

    override fun onMeasure(config: DanmakuConfig) {
        // The stroke paint is set up here rather than at construction, because recycle resets the
        // paint.
        setupBorderPaint();
        var totalWidth = 0f
        childItems.forEach {
            it.measure(config)
            totalWidth += it.width
        }
        // The height follows the config line height, not the tallest child.
        height = config.scroll.lineHeight.toFloat()
        width = totalWidth + padding * 2
        layoutChildren()
    }

    /**
     * Recycling the children and clearing the list lets a reused item start empty at its next
     * bind.
     */
    override fun recycle() {
        childItems.forEach { it.recycle() }
        childItems.clear()
        paint.reset()
        super.recycle()
    }
}
