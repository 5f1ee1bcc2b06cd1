/*
 * Draws a white dashed rectangle along its own bounds, beneath its children.
 */
package com.aliyun.svideo.editor.caption.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The dashed frame drawn around the caption being edited.
 */
class CaptionBorderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // One density unit in pixels gives a 1dp line. The 8-on, 6-off dash lengths are raw
        // pixels.
        strokeWidth = resources.displayMetrics.density
        pathEffect = android.graphics.DashPathEffect(floatArrayOf(8f, 6f), 0f)
    }

    init {
        // FrameLayout skips onDraw unless this is cleared.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the line inside the view. At a 2px stroke, the left
        // edge is drawn at x=1 and covers pixels 0 to 2.
        val half = paint.strokeWidth / 2
        canvas.drawRect(half, half, width - half, height - half, paint)
    }
}
