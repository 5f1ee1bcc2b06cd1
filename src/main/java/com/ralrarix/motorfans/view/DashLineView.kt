/*
 * Draws one straight line through the middle of the view, horizontal or vertical, either dashed
 * through a DashPathEffect or solid. XML attributes are read once in init. applyPaintStyle then
 * copies the colour, thickness and dash pattern into the single shared Paint. Setters change a
 * field and call applyPaintStyle, so the next onDraw uses the new value. onMeasure takes the full
 * given size along the line and about the thickness plus two pixels across it.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.getIntOrThrow
import com.ralrarix.motorfans.R

/**
 * 分割虚线的自定义View
 *
 */
class DashLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

    /**
     * 方向
     */
    private var orientation: Int = HORIZONTAL

    /**
     * 虚线的颜色
     */
    private var dashColor: Int = DEFAULT_DASH_COLOR

    /**
     * 线的粗细
     */
    private var dashThickness: Float = DEFAULT_THICKNESS

    /**
     * Dash length in pixels. With an AttributeSet the defaults are multiplied by density, but a
     * view built in code without attributes keeps the raw 1, 4 and 2 pixel defaults for thickness,
     * dash and gap.
     */
    private var dashLength: Float = DEFAULT_DASH_LENGTH

    /**
     * 虚线的间隔
     */
    private var gapLength: Float = DEFAULT_GAP_LENGTH
    /**
     * When true, the path effect is removed and the dash and gap lengths are ignored.
     */
    private var solid : Boolean = false

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1

        val DEFAULT_DASH_COLOR = Color.parseColor("#CCCCCC")
        const val DEFAULT_THICKNESS = 1f
        const val DEFAULT_DASH_LENGTH = 4f
        const val DEFAULT_GAP_LENGTH = 2f
    }

    /**
     * Round caps extend each dash by half the stroke width at both ends, so the visible gaps are
     * shorter than gapLength.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        /**
         * 关闭硬件加速
         */
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Only views with attributes read them, but applyPaintStyle runs in both cases so the
        // paint always matches the fields.
        attrs?.let { readAttributes(attrs, defStyleAttr) }
        applyPaintStyle()

    }

    private fun drawHorizontalLine(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(0f, y, width.toFloat(), y, paint)
    }

    private fun drawVerticalLine(canvas: Canvas) {
        val x = width / 2f
        canvas.drawLine(x, 0f, x, height.toFloat(), paint)
    }

    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, defStyleAttr, 0)
        try {
            // getIntOrThrow throws when dashDirection is absent, so any XML use must set it.
            orientation = array.getIntOrThrow(R.styleable.DashLineView_dashDirection)
            dashColor = array.getColor(R.styleable.DashLineView_dashColor, DEFAULT_DASH_COLOR)
            // The fallback converts the dp default to pixels, for example 1 × density 3.0 = 3px.
            dashThickness = array.getDimension(R.styleable.DashLineView_dashThickness, DEFAULT_THICKNESS * array.resources.displayMetrics.density)
            dashLength = array.getDimension(R.styleable.DashLineView_dashLength, DEFAULT_DASH_LENGTH * array.resources.displayMetrics.density)
            gapLength = array.getDimension(R.styleable.DashLineView_gapLength, DEFAULT_GAP_LENGTH * array.resources.displayMetrics.density)
            solid = array.getBoolean(R.styleable.DashLineView_isSolid, false)
        } finally {
            array.recycle()
        }

    }

    private fun applyPaintStyle() {
        paint.color = dashColor
        paint.strokeWidth = dashThickness

        if(solid) {
            paint.pathEffect = null
        } else {
            // The pattern is on for dashLength and off for gapLength, and phase 0 starts the line
            // with a dash.
            paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
        }

        // The paint changed but no geometry did, so a redraw is enough here; setters that affect
        // size also call requestLayout.
        invalidate()
    }

    fun getDashColor(): Int = dashColor

    fun setDashColor(@ColorInt color: Int) {
        dashColor = color
        applyPaintStyle()
    }

    fun getDashThickness(): Float = dashThickness

    fun setDashThickness(thicknessPx: Float) {
        dashThickness = thicknessPx
        // Thickness sets the measured size across the line, so a new layout is needed as well as a
        // redraw.
        requestLayout()
        applyPaintStyle()
    }

    fun getDashLength(): Float = dashLength

    fun getGapLength(): Float = gapLength

    fun isSolid(): Boolean = solid

    fun setSolid(isSolidLine: Boolean) {
        solid = isSolidLine
        applyPaintStyle()
    }

    /**
     * 设置方向
     *
     * @param isHorizontal 是否水平
     */
    fun setDirection(isHorizontal: Boolean) {
        orientation = when {
            isHorizontal -> HORIZONTAL
            else -> VERTICAL
        }
        // Orientation decides which axis onMeasure wraps to the thickness, so the view must be
        // measured again.
        requestLayout()
        applyPaintStyle()
    }

    /**
     * The dash pattern does not affect measurement, so no new layout is requested.
     */
    fun setDashParams(dashLengthPx: Float, gapLengthPx: Float) {
        dashLength = dashLengthPx
        gapLength = gapLengthPx
        applyPaintStyle()
    }

    val isHorizontal: Boolean
        get() = orientation == HORIZONTAL

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Any orientation value other than HORIZONTAL or VERTICAL draws nothing.
        when (orientation) {
            HORIZONTAL -> drawHorizontalLine(canvas)
            VERTICAL -> drawVerticalLine(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Adds two pixels and truncates, for example 3px thickness gives 5 and 2.6px gives 4.
        val dashThicknessInt = (dashThickness + 2).toInt()
        setMeasuredDimension(
                when (orientation) {
                    // Along the line it takes the spec's size whatever the measure mode.
                    HORIZONTAL -> MeasureSpec.getSize(widthMeasureSpec)
                    else -> View.resolveSize(dashThicknessInt, widthMeasureSpec)
                },
                when (orientation) {
                    // resolveSize keeps the thickness-based size unless the parent sets an exact
                    // size or an AT_MOST limit smaller than it.
                    HORIZONTAL -> View.resolveSize(dashThicknessInt, heightMeasureSpec)
                    else -> MeasureSpec.getSize(heightMeasureSpec)
                })
    }

}
