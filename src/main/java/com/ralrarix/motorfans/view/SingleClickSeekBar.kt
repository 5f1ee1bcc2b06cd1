/*
 * Draws a row of labelled ticks, one per comma-separated label, with a thumb icon under the
 * selected one, and changes the selection by a tap near a tick or by dragging the thumb. onMeasure
 * fixes the vertical offsets and onLayout fixes the tick x positions, and both onDraw and
 * onTouchEvent read them, so both expect a measure and layout to have happened. currentIndex is
 * the only selection state: touch handling and setSeekIndex write it, onDraw renders it, and the
 * listener gets onSeekMoved while dragging and onSeekSelected when a tap or drag ends.
 */
package com.ralrarix.motorfans.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.zenderen.android.R
import com.ralrarix.motorfans.common.utils.UiUtil

import kotlin.math.abs

class SingleClickSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int=0) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint()

    /**
     * Shared by the track and every tick, so onDraw sets its color before each drawRect; otherwise
     * a tick color would carry into the next track draw.
     */
    private val barPaint = Paint()


    /**
     * Distance between neighbouring tick centres, set in computeItemPositions; dragging snaps
     * within a quarter of it and a tap selects within half of it.
     */
    private var itemSpacing:Float = 0f

    /**
     * Pixel offsets from the view's top edge, set in onMeasure for every height mode and read by
     * onDraw and onTouchEvent; they stay 0 until the first measure.
     */
    private var textBaseline:Float = 0f
    private var tickTop:Float = 0f
    private var trackTop:Float = 0f
    private var thumbTop:Float = 0f


    /**
     * Apart from scaleLabels, the initial values of these styled fields are overwritten in init,
     * where each attribute falls back to its own default.
     */
    private var barHeight = UiUtil.dip2px(context, 3f)
    @ColorInt
    private var barBackgroundColor:Int = ContextCompat.getColor(context,R.color.colorPublishLocationBg)
    @ColorInt
    private var selectedColor:Int = ContextCompat.getColor(context,R.color.ce5332c)
    private var unselectedColor:Int = ContextCompat.getColor(context,R.color.colorPublishLocationBg)

    /**
     * 滑杆icon的dp
     */
    private var iconWidth = UiUtil.dip2px(context, 29f)
    private var iconHeight = UiUtil.dip2px(context, 32f)


    @ColorInt
    private var textColor = ContextCompat.getColor(context,R.color.colorTextHint)
    private var textSize = UiUtil.dip2px(context, 11f)
    private var textToBarSpace = UiUtil.dip2px(context, 12f)
    private var scaleLabels:List<String> = listOf("需要刻度")

    /**
     * Added to the content width before spacing is computed, with half of it subtracted from each
     * position, which pushes the end ticks toward the edges.
     */
    private var lineOffset = UiUtil.dip2px(context, 50f)

    /**
     * Tick centre x values measured from the view's left edge, index-aligned with scaleLabels and
     * rebuilt on every layout; empty before the first layout.
     */
    private var itemPositions:ArrayList<Float> = ArrayList()

    /**
     * 刻度高度，宽度，dp 非选中项
     */
    private var tickWidth = UiUtil.dip2pxFloat(context, 2f)
    private var tickHeight = UiUtil.dip2pxFloat(context, 6f)
    /**
     * 刻度高度，宽度，dp 选中项
     */
    private var selectedTickWidth = UiUtil.dip2pxFloat(context, 3f)
    /**
     * selectedTickHeight is also the gap onMeasure leaves between tickTop and trackTop, so the
     * selected tick reaches the track while an unselected one, 6dp against 7.5dp, stops short of
     * it.
     */
    private var selectedTickHeight = UiUtil.dip2pxFloat(context, 7.5f)

    /**
     * 滑块icon
     */
    private var thumbDrawable:Drawable? = null

    /**
     * 当前拖动的位置索引
     */
    private var currentIndex = -1
    /**
     * 是否处于可拖动状态
     */
    private var isDragging = false
    /**
     * 滑块中心点X坐标
     */
    private var thumbX = 0F


    private var seekListener:SingleClickSeekBarListener ?= null

    /**
     * Attributes are read before initPaints because initPaints copies textColor and textSize into
     * textPaint.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar,defStyleAttr,0).apply {

            barHeight = getDimensionPixelSize(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_barHeight, UiUtil.dip2px(context, 3f))
            barBackgroundColor = getColor(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_barBackground,ContextCompat.getColor(context,R.color.colorPublishLocationBg))
            unselectedColor = getColor(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_barUnSelectedColor,ContextCompat.getColor(context,R.color.colorPublishLocationBg))
            selectedColor = getColor(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_barSelectedColor,ContextCompat.getColor(context, R.color.ce5332c))
            iconWidth = getDimensionPixelSize(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_barIconWidth, UiUtil.dip2px(context, 29f) )
            iconHeight = getDimensionPixelSize(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_barIconHeight, UiUtil.dip2px(context, 32f) )

            textColor = getColor(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_textColor,ContextCompat.getColor(context,R.color.colorTextHint))
            textSize = getDimensionPixelSize(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt())
            textToBarSpace = getDimensionPixelSize(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_textToBarSpace, UiUtil.dip2px(context, 17f))

            // Splits on commas and keeps empty pieces, so "a,b,c" gives three ticks and "a,,b"
            // gives three with an empty middle label.
            getString(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_textScale)?.let { scale->
                scaleLabels = scale.split(",")
            }

            lineOffset = getDimensionPixelSize(com.ralrarix.motorfans.ui.R.styleable.SingleClickSeekBar_lineOffset, UiUtil.dip2px(context, 50f))

            recycle()
        }

        thumbDrawable = ContextCompat.getDrawable(context, R.drawable.single_seek_bar)

        initPaints()
    }

    private fun initPaints() {

        barPaint.color = barBackgroundColor

        textPaint.apply {
            textAlign = Paint.Align.CENTER
            color = textColor
            textSize = this@SingleClickSeekBar.textSize.toFloat()
            isAntiAlias = true
        }
        // Being clickable makes View.onTouchEvent consume a DOWN that misses the thumb, so the UP
        // used for tap selection still arrives.
        isClickable = true
    }

    private fun computeItemPositions(){
        // With no selection yet the last label is selected; an index set earlier through
        // setSeekIndex is never negative and is kept.
        if (currentIndex<0) {
            currentIndex = scaleLabels.size-1
        }
        val measuredWidth = width - paddingStart - paddingEnd
        itemPositions = ArrayList(scaleLabels.size)
        // Example: content width 400, lineOffset 50 and three labels give spacing 450 / 4 = 112.5
        // and positions 87.5, 200 and 312.5, leaving 87.5 on each side.
        itemSpacing = (measuredWidth+lineOffset).toFloat()  / (scaleLabels.size+1)

        for (i in 1..scaleLabels.size){
            itemPositions.add(i * itemSpacing - lineOffset/2)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val left = paddingStart.toFloat()
        val top = trackTop
        val right = (width - paddingEnd).toFloat()
        val bottom = trackTop + barHeight

        barPaint.apply {
            color = barBackgroundColor
        }
        canvas.drawRect(left, top, right, bottom, barPaint)


        // 绘制滑块
        if (isDragging) {
            // While dragging, the thumb is centred on the clamped finger x instead of a tick;
            // iconWidth / 2 is integer division, so an odd width draws one pixel narrower.
            thumbDrawable?.apply {
                val thumbSize = iconWidth/2
                setBounds(
                    (thumbX - thumbSize).toInt(), thumbTop.toInt(),
                    (thumbX + thumbSize).toInt(), (thumbTop + iconHeight).toInt()
                )
                draw(canvas)
            }
        }

        // 绘制刻度点和文字
        itemPositions.forEachIndexed { index, x ->


            // 绘制刻度
            val tickX = x
            if (index == currentIndex) {
                if (!isDragging) {
                    thumbDrawable?.apply {
                        val thumbSize = iconWidth / 2
                        setBounds(
                            (tickX - thumbSize).toInt(), thumbTop.toInt(),
                            (tickX + thumbSize).toInt(), (thumbTop + iconHeight).toInt()
                        )
                        draw(canvas)
                    }
                }
            }

            // 绘制文字
            val textX = x
            val textY = textBaseline
            textPaint.color = if (index == currentIndex) selectedColor else textColor
            canvas.drawText(scaleLabels[index], textX, textY, textPaint)

            // 绘制刻度线
            val lineX = x


            val left = lineX - if (index == currentIndex) selectedTickWidth/2 else tickWidth/2
            val top = tickTop
            val right = lineX + if (index == currentIndex) selectedTickWidth/2 else tickWidth/2
            val bottom = tickTop + if (index == currentIndex) selectedTickHeight else tickHeight

            barPaint.apply {
                color = if (index == currentIndex) selectedColor else unselectedColor
            }
            canvas.drawRect(left, top, right, bottom,barPaint)

        }
    }

    /**
     * Every layout respaces the ticks, so a width change moves them while currentIndex stays as it
     * was.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        computeItemPositions()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The offsets used by onDraw and onTouchEvent are computed for every height mode; only
        // the wrapping height is measured here. Rows from top: label, textToBarSpace, tick,
        // track, thumb.
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // Text height comes from a fixed two-character sample, not the labels, so the label row
        // keeps one height whatever the labels are.
        val textBounds = Rect()
        textPaint.getTextBounds("不限", 0, 2, textBounds)

        textBaseline = paddingTop + textBounds.height().toFloat()
        // Example: paddingTop 0, sample height 30, textToBarSpace 45, selectedTickHeight 22.5 and
        // barHeight 9 give baseline 30, tickTop 75, trackTop 97.5 and thumbTop 106.5.
        tickTop = textBaseline + textToBarSpace
        trackTop = tickTop + selectedTickHeight
        thumbTop = trackTop + barHeight
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // Width is the spec size as given; with iconHeight 87 and paddingBottom 0 the example
            // above measures 193.5, truncated to 193.
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // 总高度 = 上边距 + 文字高度 + 间距 + 刻度高度 + 滑轨高度 + 滑块高度 + 下边距
            val height = (thumbTop + iconHeight + paddingBottom)

            this.setMeasuredDimension(width, height.toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        event?.let{
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    thumbX = event.x

                    // Hit test for the thumb: x within half of iconWidth of the selected tick and
                    // y below thumbTop. Example: tick at 200 and iconWidth 87 accept x strictly
                    // between 157 and 243.
                    val targetPosition = itemPositions[currentIndex]
                    // 检查点击是否接近当前滑块位置
                    if (event.x > targetPosition - iconWidth/2 && event.x < targetPosition + iconWidth/2 &&
                        event.y > thumbTop) {
                        // Keeps a scrolling parent from taking the following MOVE events while the
                        // thumb is dragged.
                        parent?.requestDisallowInterceptTouchEvent(true)
                        isDragging = true
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isDragging) {
                        // 更新滑块位置
                        thumbX = event.x.coerceAtLeast(itemPositions.first()).coerceAtMost(itemPositions.last())
                        // 找到最近的刻度点
                        itemPositions.forEachIndexed { index, targetX ->
                            if (abs(thumbX - targetX) < itemSpacing / 4) {
                                // Within a quarter spacing of a tick (28.125 px when spacing is
                                // 112.5) the selection jumps there and onSeekMoved fires on each
                                // such MOVE, even when the index is unchanged; setSeekIndex posts
                                // the redraw.
                                setSeekIndex(index)
                                seekListener?.onSeekMoved(this,index)
                                return true
                            }
                        }
                        postInvalidate()
                        return true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (isDragging) {
                        isDragging = false
                        postInvalidate()
                        // Reports the last snapped index, which is the starting one if no tick was
                        // reached; the redraw puts the thumb back under that tick.
                        seekListener?.onSeekSelected(this,currentIndex)
                        return true
                    } else {
                        // 如果不是拖动状态，检查是否点击刻度点
                        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                        // Counts as a tap only if UP lands within the system touch slop of the x
                        // recorded on DOWN.
                        if (abs(event.x - thumbX) <= touchSlop) {
                            itemPositions.forEachIndexed { index, x ->
                                if (abs(event.x - x) < itemSpacing / 2) {
                                    // Neighbouring half-spacing zones meet at the midpoint, so the
                                    // first match is the nearest tick; a tap more than half a
                                    // spacing outside the end ticks selects nothing.
                                    setSeekIndex(index)
                                    seekListener?.onSeekSelected(this,index)
                                    return true
                                }
                            }
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // 处理事件被取消的情况
                    isDragging = false
                }
                else -> {}
            }
        }

        return super.onTouchEvent(event)

    }

    /**
     * Clamps out-of-range values to the last index: with three labels, -1 and 7 both give 2. It
     * does not call the listener, and postInvalidate lets it run off the main thread.
     */
    fun setSeekIndex(index:Int){
        currentIndex = when{
            index<0 ->  scaleLabels.size-1
            index> scaleLabels.size-1-> scaleLabels.size-1
            else -> index

        }
        postInvalidate()
    }

    fun setSeekListener(listener: SingleClickSeekBarListener) {
        seekListener = listener
    }

}
