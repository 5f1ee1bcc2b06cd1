package com.ralrarix.motorfans.view.recyclerBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R

/**
 * Scroll indicator drawn beside a list: the track is the view's own background, the slider
 * (smart_slider_color, smart_slider_corner) shows which part of the list is on screen and moves
 * as the bound list scrolls. smart_orientation 1 follows vertical scrolling, otherwise horizontal.
 */
class SmartScrollBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var sliderCorner = 0f
    private var minSliderLength = 0f
    private var vertical = false
    private var boundView: RecyclerView? = null
    private val rect = RectF()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    init {
        sliderPaint.color = Color.DKGRAY
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SmartScrollBar)
            sliderPaint.color = array.getColor(R.styleable.SmartScrollBar_smart_slider_color, Color.DKGRAY)
            sliderCorner = array.getDimension(R.styleable.SmartScrollBar_smart_slider_corner, 0f)
            minSliderLength = array.getDimension(R.styleable.SmartScrollBar_smart_slider_length, 0f)
            vertical = array.getInt(R.styleable.SmartScrollBar_smart_orientation, 0) == 1
            array.recycle()
        }
    }

    /**
     * Follows this list from now on (a list bound before is let go).
     */
    fun bindScrollView(recyclerView: RecyclerView) {
        boundView?.removeOnScrollListener(scrollListener)
        boundView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rv = boundView ?: return
        val range = if (vertical) rv.computeVerticalScrollRange() else rv.computeHorizontalScrollRange()
        val extent = if (vertical) rv.computeVerticalScrollExtent() else rv.computeHorizontalScrollExtent()
        val offset = if (vertical) rv.computeVerticalScrollOffset() else rv.computeHorizontalScrollOffset()
        val track = (if (vertical) height else width).toFloat()
        if (range <= 0 || track <= 0f) return
        val length = (track * extent / range).coerceIn(minSliderLength.coerceAtMost(track), track)
        val movable = (range - extent).coerceAtLeast(1)
        val start = (track - length) * offset.coerceIn(0, movable) / movable
        if (vertical) rect.set(0f, start, width.toFloat(), start + length)
        else rect.set(start, 0f, start + length, height.toFloat())
        canvas.drawRoundRect(rect, sliderCorner, sliderCorner, sliderPaint)
    }
}
