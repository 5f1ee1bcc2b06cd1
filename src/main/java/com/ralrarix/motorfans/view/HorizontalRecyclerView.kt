package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal list inside a vertical one: while the finger moves more sideways than up or down,
 * the parents may not take the gesture; a mostly vertical move goes to them.
 */
open class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    /**
     * Whether a sideways move by dx (positive: finger to the right) stays with this list.
     */
    protected open fun keepsHorizontalMove(dx: Float): Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                val horizontal = abs(dx) > abs(dy)
                parent?.requestDisallowInterceptTouchEvent(horizontal && keepsHorizontalMove(dx))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
