/*
 * Draws the image through a rounded-rectangle clip, which is rebuilt on every draw from the view's
 * current size and radius.
 */
package com.aliyun.svideo.editor.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to a rounded rectangle.
 */
class RoundedRectangleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The default is 4 dp in pixels, for example 8 px at density 2. Setting a new value redraws
     * the view.
     */
    var radius: Float = 4 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Saving and restoring the canvas limits the clip to the image drawing alone.
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
