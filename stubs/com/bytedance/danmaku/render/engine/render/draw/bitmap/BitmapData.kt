/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): a bitmap part (e.g. an emoji) drawn at a given size. */
package com.bytedance.danmaku.render.engine.render.draw.bitmap

import android.graphics.Bitmap
import com.bytedance.danmaku.render.engine.data.DanmakuData

open class BitmapData : DanmakuData() {
    internal var image: Bitmap? = null
    internal var w: Float = 0f
    internal var h: Float = 0f
    internal var alpha: Int = 0

    fun setBitmap(bitmap: Bitmap?) {
        image = bitmap
    }

    fun setWidth(width: Float) {
        w = width
    }

    fun setHeight(height: Float) {
        h = height
    }

    fun setPaintAlpha(paintAlpha: Int) {
        alpha = paintAlpha
    }
}
