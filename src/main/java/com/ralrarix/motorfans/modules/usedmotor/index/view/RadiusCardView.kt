package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralrarix.motorfans.R

/**
 * A FrameLayout whose content is clipped to a rounded rectangle with its own radius per corner
 * (attrs rcv_topLeftRadiu, rcv_topRightRadiu, rcv_bottomLeftRadiu, rcv_bottomRightRadiu).
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var topLeft = 0f
    private var topRight = 0f
    private var bottomLeft = 0f
    private var bottomRight = 0f
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeft = a.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0f)
        topRight = a.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0f)
        bottomLeft = a.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0f)
        bottomRight = a.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0f)
        a.recycle()
    }

    fun setRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomRight = bottomRight
        this.bottomLeft = bottomLeft
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(
            rect,
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
            Path.Direction.CW
        )
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
