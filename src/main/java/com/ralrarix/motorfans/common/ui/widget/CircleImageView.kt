/*
 * Clips the image to a circle centred in the padded area, then strokes a ring on top of it. The
 * image radius is half the shorter content side, reduced by the border width unless the border
 * overlays the image. The border colour, overlay flag and width come from XML and default to
 * black, false and 0.
 */
package com.ralrarix.motorfans.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.ui.R

/**
 * Image view that shows its drawable cut to the largest centred circle, with an optional ring
 * (civ_border_width, civ_border_color); with civ_border_overlay the ring is drawn over the image
 * instead of around it.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var borderWidth = 0f
    private var borderOverlay = false
    private val clipPath = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
            borderPaint.color = array.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
            borderOverlay = array.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
            borderWidth = array.getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
            array.recycle()
        }
        // Applied after the attributes are read; without attrs the width stays 0 and no ring is
        // drawn.
        borderPaint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Skips drawing when padding leaves no content area.
        if (w <= 0f || h <= 0f) return
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        val outer = minOf(w, h) / 2f
        // Example: a 100 by 80 content area with a 4 px border gives outer 40 and an image radius
        // of 36, so the ring band from 36 to 40 surrounds the image.
        val imageRadius = if (borderOverlay) outer else outer - borderWidth

        clipPath.reset()
        // coerceAtLeast keeps a border wider than the radius from producing a negative radius.
        clipPath.addCircle(cx, cy, imageRadius.coerceAtLeast(0f), Path.Direction.CW)
        // Save and restore confine the clip to the image, so the ring is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)

        if (borderWidth > 0f) {
            // A stroke is centred on its path, so radius outer minus half the width keeps the ring
            // inside the view: in the example it is drawn at 38 and spans 36 to 40.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint)
        }
    }
}
