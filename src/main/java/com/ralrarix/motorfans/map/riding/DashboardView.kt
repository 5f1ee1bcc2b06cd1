/*
 * Draws a ring of short radial ticks around the view's centre, leaving a gap at the bottom, and
 * paints the ticks up to the current speed in a highlight colour; callers push speeds through
 * updateSpeedNeedMainThread, which redraws only on change.
 */
package com.ralrarix.motorfans.map.riding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.ralrarix.motorfans.common.utils.Utility

class DashboardView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, set, defStyleAttr) {

    private var speed: Int = 0
    private val tickCount = 92
    private val stepAngle: Float = 360f / tickCount
    private val maxSpeed: Float = 100f
    /**
     * The 67 drawn ticks (indices 14 to 80) cover 0 to 100, so each tick is worth about 1.49 speed
     * units.
     */
    private val speedPerTick: Float = maxSpeed / (tickCount - 25)
    private val tickLength = Utility.dip2pxFloat(15f)
    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2f
        color = Color.parseColor("#5F5F66")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.run {
            save()
            translate(this@DashboardView.width / 2f, this@DashboardView.height / 2f)

            (1..tickCount).forEach {

                if (it in 14..(tickCount - 12)) {
                    // Tick i lights when (i - 13) * 1.49 <= speed; at speed 30, ticks 14 to 33
                    // light, 20 in all.
                    if ((it - 13) * speedPerTick <= speed) {
                        paint.color = Color.parseColor("#FF653C")
                    } else {
                        paint.color = Color.parseColor("#5F5F66")
                    }

                    this.drawLine(
                        0f,
                        this@DashboardView.height / 2f,
                        0f,
                        this@DashboardView.height / 2f - tickLength,
                        paint
                    )
                }


                // Rotating on every index, drawn or not, turns the 25 skipped positions into the
                // gap.
                rotate(stepAngle)
            }

            restore()
        }
    }


    fun updateSpeedNeedMainThread(speed: Int) {
        if (this.speed != speed) {
            this.speed = speed
            invalidate()
        }
    }
}
