package com.ralrarix.motorfans.modules.detail.video.bullet

import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.DrawItem
import com.bytedance.danmaku.render.engine.render.draw.IDrawItemFactory

/**
 * Makes the draw items of other users' danmaku (draw type 3000).
 */
class MixDanmakuFactory : IDrawItemFactory {
    override val drawType: Int = 3000

    override fun generateDrawItem(): DrawItem<out DanmakuData> = MixDanmakuDrawItem()
}

/**
 * Makes the draw items of the user's own danmaku (draw type 3001).
 */
class UserMixDanmakuFactory : IDrawItemFactory {
    override val drawType: Int = 3001

    override fun generateDrawItem(): DrawItem<out DanmakuData> = UserMixDanmakuDrawItem()
}
