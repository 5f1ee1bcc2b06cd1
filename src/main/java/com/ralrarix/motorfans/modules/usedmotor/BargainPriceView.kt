package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ralrarix.motorfans.common.utils.Utility

/**
 * The offer picker of the bargain popup: one point per offer in [setRuleArray] (the asking price,
 * then 90% down to 60% of it) on a line, each labelled with its discount and price; a tap picks
 * the nearest point. The first point starts picked.
 */
class BargainPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var ruleArray: IntArray = IntArray(0)

    var selectIndex: Int = 0
        private set

    /** The picked offer; null while no offers are set. */
    val selectValue: Int?
        get() = ruleArray.getOrNull(selectIndex)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#DDDDDD")
        strokeWidth = Utility.dip2px(2f).toFloat()
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#BBBBBB") }
    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5A25") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = Utility.dip2px(12f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    fun setRuleArray(rules: IntArray) {
        ruleArray = rules
        selectIndex = 0
        invalidate()
    }

    /** "原价" for the asking price, else the discount, e.g. "9折" for index 1. */
    fun getPointStr(index: Int): String = if (index <= 0) "原价" else "${10 - index}折"

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize(Utility.dip2px(64f), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    private fun pointX(index: Int): Float {
        val margin = Utility.dip2px(24f).toFloat()
        if (ruleArray.size <= 1) return width / 2f
        return margin + (width - 2 * margin) * index / (ruleArray.size - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (ruleArray.isEmpty()) return
        val lineY = Utility.dip2px(12f).toFloat()
        canvas.drawLine(pointX(0), lineY, pointX(ruleArray.size - 1), lineY, linePaint)
        val radius = Utility.dip2px(6f).toFloat()
        for (i in ruleArray.indices) {
            val x = pointX(i)
            canvas.drawCircle(x, lineY, radius, if (i == selectIndex) selectPaint else pointPaint)
            canvas.drawText(getPointStr(i), x, lineY + Utility.dip2px(22f), textPaint)
            canvas.drawText("${ruleArray[i]}", x, lineY + Utility.dip2px(40f), textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (ruleArray.isEmpty()) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            selectIndex = ruleArray.indices.minByOrNull { Math.abs(pointX(it) - event.x) } ?: 0
            invalidate()
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
