/*
 * Draws and drives a stepped slider that picks one of nine intervals, from 120 to 600 minutes in
 * 60-minute steps, starting at the value stored in GlobalSetting. onMeasure sizes the height from
 * fixed dp dimensions plus the label text height. onLayout spreads the nine stop x positions
 * evenly and puts the thumb on the selected stop. onDraw paints a tip bubble with the current
 * interval, the track, its filled part up to the thumb, ticks, the thumb and hour labels. A drag
 * that starts on the thumb moves it freely and updates the nearest stop as it goes; releasing
 * snaps the thumb onto that stop, which getCurrentTime reports.
 */
package com.ralrarix.motorfans.mine.addict

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zenderen.android.log.L
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.Check

class AddictSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {


    private val logTag = "AddictSeekBar"
    /**
     * Interval choices in minutes; the labels divide by 60 to show whole hours, so index 3 (300)
     * reads as 5小时.
     */
    private val timeValues = intArrayOf(120, 180, 240, 300, 360, 420, 480, 540, 600)
    /**
     * Index into timeValues and positions; the init block replaces this starting value with the
     * stored setting.
     */
    private var selectedIndex = 2
    private val tipWidth = getDp(91)
    /**
     * Vertical layout: the tip bubble fills 0 to trackTop, the thumb spans trackTop to trackTop +
     * thumbHeight, and the hour labels sit below that after labelGap.
     */
    private val trackTop = getDp(56)
    private val thumbWidth = getDp(24)
    private val thumbHeight = getDp(42)
    private val trackHeight = getDp(26)
    private val trackRadius = getDp(8).toFloat()
    /**
     * Height of the label sample text; only onMeasure's AT_MOST/UNSPECIFIED branch sets it, so it
     * stays 0 until that branch runs.
     */
    private var textHeight = 0
    /**
     * Current thumb center x in px; it equals positions[selectedIndex] except while a drag is in
     * progress.
     */
    private var thumbX = 0
    private var dragging = false
    private val labelGap = getDp(5)
    private val horizontalPadding = getDp(42)
    private val tipDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.mf_addict_tip_bg)
    private val thumbDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.mf_addict_bar)
    /**
     * x coordinate of each stop, filled by computePositions during onLayout; every entry is zero
     * before the first layout.
     */
    private val positions: IntArray = IntArray(timeValues.size)
    private val barPaint: Paint = Paint().apply { isAntiAlias = true }
    private val labelPaint: Paint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#666666")
        textSize = Utility.sp2pxFloat(10f)
    }
    private val valuePaint: Paint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#111111")
        textSize = Utility.sp2pxFloat(12f)
    }

    init {
        // indexOf gives -1 when the stored value is not in timeValues, which falls back to index 0
        // (120 minutes); a stored 300 gives index 3.
        selectedIndex = timeValues.indexOf(GlobalSetting.getInstance().hitAddictTime()).let {
            if (it < 0) 0 else it
        }
    }

    /**
     * rawX and thumbX at ACTION_DOWN; later thumb positions are this start x plus the screen-space
     * distance moved since the press.
     */
    private var touchDownX = -1f
    private var touchStartX = -1

    /**
     * Maps a thumb x to the nearest stop. The two ends match exactly; otherwise it finds the
     * segment where positions[i] <= x < positions[i + 1] and picks the closer end, with ties going
     * right. With stops at 126 and 201, x = 163 picks the left stop (37 vs 38) and x = 164 picks
     * the right one (38 vs 37).
     */
    private fun updateIndexFromX(x: Int) {
        when (x) {
            positions.first() -> {
                selectedIndex = 0
            }

            positions.last() -> {
                selectedIndex = timeValues.size - 1
            }

            else -> {
                // Callers clamp x into [first, last] and x == last is handled above, so with
                // increasing positions a segment matches before index + 1 passes the array end;
                // return exits updateIndexFromX itself, not just the lambda.
                positions.forEachIndexed { index, position ->
                    if (position <= x && x < positions[index + 1]) {
                        val leftDiffer = x - position
                        val rightDiffer = positions[index + 1] - x
                        selectedIndex = if (leftDiffer >= rightDiffer) (index + 1) else index
                        return
                    }
                }
            }
        }
    }

    private fun drawThumb(canvas: Canvas) {
        thumbDrawable?.apply {
            // The thumb drawable is centered horizontally on thumbX and spans the thumb's full
            // height starting at trackTop.
            setBounds(thumbX - thumbWidth / 2, trackTop, thumbX + thumbWidth / 2, trackTop + thumbHeight)
            draw(canvas)
        }
    }

    private fun drawTicks(canvas: Canvas, centerY: Float) {
        val radius = getDp(8).toFloat()
        val tickHorizontalSize = getDp(1).toFloat()
        val tickVerticalSize = getDp(11) / 2f
        val lowTickVerticalSize = getDp(6) / 2f
        // Only the inner stops 1 to 7 get ticks. Odd indices, which also carry hour labels, get an
        // 11 dp tick and even ones a 6 dp tick, each 2 dp wide and centered on centerY.
        for (i in 1 until positions.size - 1) {
            barPaint.color = Color.parseColor("#FFFFFF")
            if (Check.isOddNumber(i))
                canvas.drawRoundRect(
                    /* left = */ positions[i] - tickHorizontalSize.toFloat(),
                    /* top = */ centerY - tickVerticalSize,
                    /* right = */ positions[i] + tickHorizontalSize.toFloat(),
                    /* bottom = */ centerY + tickVerticalSize,
                    /* rx = */ radius,
                    /* ry = */ radius,
                    /* paint = */ barPaint
                )
            else
                canvas.drawRoundRect(
                    /* left = */ positions[i] - tickHorizontalSize,
                    /* top = */ centerY - lowTickVerticalSize,
                    /* right = */ positions[i] + tickHorizontalSize,
                    /* bottom = */ centerY + lowTickVerticalSize,
                    /* rx = */ radius,
                    /* ry = */ radius,
                    /* paint = */ barPaint
                )
        }
    }

    private fun drawHourLabels(canvas: Canvas) {
        // Text baseline below the thumb area, pushed down by half the measured label height.
        val labelY = trackTop + thumbHeight + labelGap + textHeight / 2f
        timeValues.forEachIndexed { index, value ->
            if (Check.isOddNumber(index)) {
                canvas.drawText(
                    /* text = */ "${value / 60}小时",
                    /* x = */ positions[index].toFloat(),
                    /* y = */ labelY,
                    /* paint = */ labelPaint
                )
            }
        }
    }

    private fun drawTip(canvas: Canvas) {
        tipDrawable?.apply {
            // The tip bubble runs from the top of the view down to trackTop, is tipWidth wide and
            // follows the thumb.
            setBounds(thumbX - tipWidth / 2, 0, thumbX + tipWidth / 2, trackTop)
            draw(canvas)
        }
    }

    /**
     * Writes the selected interval in the tip, e.g. 240 minutes as 每隔4小时, centered on thumbX with
     * its baseline halfway down the tip area; during a drag it shows the nearest stop.
     */
    private fun drawCurrentLabel(canvas: Canvas) {
        canvas.drawText(
            /* text = */ "每隔${timeValues[selectedIndex] / 60}小时",
            /* x = */ thumbX.toFloat(),
            /* y = */ trackTop / 2f,
            /* paint = */ valuePaint
        )
    }

    private fun isTouchOnThumb(event: MotionEvent): Boolean {
        // Hit test against the thumb's drawn rectangle; the x bounds are inclusive and the y
        // bounds exclusive.
        return event.x >= thumbX - thumbWidth / 2 && event.x <= thumbX + thumbWidth / 2 && event.y > trackTop && event.y < trackTop + thumbHeight
    }

    private fun computePositions() {
        // The gap is an integer, so any remainder stays unused on the right. A width of 857 px
        // with 126 px padding gives availableWidth 605, gap 75 and stops 126, 201, ... 726.
        val availableWidth = width - horizontalPadding * 2
        val gap = availableWidth / (timeValues.size - 1)
        positions[0] = horizontalPadding
        for (i in 1 until positions.size) {
            positions[i] = horizontalPadding + gap * i
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTip(canvas)
        drawCurrentLabel(canvas)
        // Despite its name this is the track's top edge, which centers the track inside the
        // thumb's height: with a 42 dp thumb and a 26 dp track it sits 8 dp below trackTop.
        val barCenterY = trackTop + (thumbHeight - trackHeight) / 2f
        barPaint.color = Color.parseColor("#DADDDC")
        canvas.drawRoundRect(
            /* left = */ positions.first().toFloat(),
            /* top = */ barCenterY,
            /* right = */ positions.last().toFloat(),
            /* bottom = */ barCenterY + trackHeight,
            /* rx = */ trackRadius,
            /* ry = */ trackRadius,
            /* paint = */ barPaint
        )
        // The filled part is drawn after the grey track so it covers the track from the first stop
        // up to the thumb.
        barPaint.color = Color.parseColor("#C0FAD2")
        canvas.drawRoundRect(
            /* left = */ positions.first().toFloat(),
            /* top = */ barCenterY,
            /* right = */ thumbX.toFloat(),
            /* bottom = */ barCenterY + trackHeight,
            /* rx = */ trackRadius,
            /* ry = */ trackRadius,
            /* paint = */ barPaint
        )
        // Ticks and the thumb come after both track layers so they are painted on top.
        drawTicks(canvas, barCenterY + trackHeight / 2f)
        drawThumb(canvas)
        drawHourLabels(canvas)
    }

    override fun onLayout(changed: Boolean,  left: Int,  top: Int,  right: Int,  bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Stops are recomputed on every layout because they depend on the width, and the thumb is
        // put back on the selected stop.
        computePositions()
        thumbX = positions[selectedIndex]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only a loose height is replaced: AT_MOST or UNSPECIFIED gets the content height, while
        // EXACTLY keeps the parent's sizing through super. In the first branch the width is the
        // spec's size whatever its mode.
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST,
            MeasureSpec.UNSPECIFIED -> {
                val width = MeasureSpec.getSize(widthMeasureSpec);
                val height = trackTop + thumbHeight + labelGap
                // A fixed sample string measured with labelPaint gives the height of the label row
                // added below labelGap.
                computeTextHeight("不限")
                L.d(logTag, "onMeasure textHeight = $textHeight")
                setMeasuredDimension(width, height + textHeight)
            }

            else -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    private fun computeTextHeight(text: String) {
        val bounds = Rect()
        labelPaint.getTextBounds(text, 0, text.length, bounds)
        textHeight = bounds.height()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // Only a press inside the thumb starts a drag; returning true claims the rest of the
            // gesture, and the parent is asked not to intercept it.
            MotionEvent.ACTION_DOWN -> {
                if (isTouchOnThumb(event)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    touchDownX = event.rawX
                    touchStartX = thumbX
                    dragging = true
                    true
                } else {
                    dragging = false
                    super.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // The thumb follows the finger by screen-space distance, clamped to the end
                    // stops, while selectedIndex tracks the nearest stop so the tip text updates
                    // during the drag.
                    thumbX = touchStartX + (event.rawX - touchDownX).toInt()
                    if (thumbX < positions.first()) thumbX = positions.first()
                    if (thumbX > positions.last()) thumbX = positions.last()
                    updateIndexFromX(thumbX)
                    invalidate()
                    true
                } else {
                    super.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // The release position is recomputed from the final event, mapped to its
                    // nearest stop, and the thumb is snapped onto that stop.
                    var x = touchStartX + (event.rawX - touchDownX).toInt()
                    if (x < positions.first()) x = positions.first()
                    if (x > positions.last()) x = positions.last()
                    updateIndexFromX(x)
                    thumbX = positions[selectedIndex]
                    dragging = false
                    invalidate()
                    true
                } else {
                    super.onTouchEvent(event)
                }
            }

            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * Selected interval in minutes, for example 240 after the thumb settles on the third stop.
     */
    fun getCurrentTime(): Int {
        return timeValues[selectedIndex]
    }
}
