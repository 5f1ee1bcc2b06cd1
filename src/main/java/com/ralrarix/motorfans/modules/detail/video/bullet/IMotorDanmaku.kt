package com.ralrarix.motorfans.modules.detail.video.bullet

import com.ralrarix.motorfans.modules.detail.video.bean.DanmakuDTO

/**
 * A danmaku of this app on the danmaku engine: the server data it shows, its alpha, and whether
 * it was removed (blocked or deleted) and must no longer draw.
 */
interface IMotorDanmaku {
    var paintAlpha: Int
    var removed: Boolean

    fun getDTO(): DanmakuDTO?
}
