/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): the view the comments are drawn on; taps go to the
 * controller's click listener. */
package com.bytedance.danmaku.render.engine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bytedance.danmaku.render.engine.control.DanmakuController

class DanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val controller = DanmakuController(this)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        controller.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked == MotionEvent.ACTION_UP) return controller.click(event.x, event.y)
        return super.onTouchEvent(event)
    }
}
