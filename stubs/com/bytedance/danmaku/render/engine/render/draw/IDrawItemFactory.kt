/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): makes the DrawItems for one draw type. */
package com.bytedance.danmaku.render.engine.render.draw

import com.bytedance.danmaku.render.engine.data.DanmakuData

interface IDrawItemFactory {
    val drawType: Int

    fun generateDrawItem(): DrawItem<out DanmakuData>
}
