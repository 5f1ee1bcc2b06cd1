/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): draws one DanmakuData: bound to it, measured, then
 * drawn at x, y. */
package com.bytedance.danmaku.render.engine.render.draw

import android.graphics.Canvas
import com.bytedance.danmaku.render.engine.control.DanmakuConfig
import com.bytedance.danmaku.render.engine.data.DanmakuData

abstract class DrawItem<T : DanmakuData> {
    var data: T? = null
    open var x: Float = 0f
    open var y: Float = 0f
    var width: Float = 0f
    var height: Float = 0f

    abstract val drawType: Int

    fun bindData(data: T) {
        this.data = data
        onBindData(data)
    }

    fun measure(config: DanmakuConfig) = onMeasure(config)

    fun draw(canvas: Canvas, config: DanmakuConfig) = onDraw(canvas, config)

    protected open fun onBindData(data: T) {}

    protected abstract fun onMeasure(config: DanmakuConfig)

    protected abstract fun onDraw(canvas: Canvas, config: DanmakuConfig)

    open fun recycle() {
        data = null
        x = 0f
        y = 0f
        width = 0f
        height = 0f
    }
}
