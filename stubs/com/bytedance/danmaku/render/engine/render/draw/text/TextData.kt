/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): a text comment or text part. */
package com.bytedance.danmaku.render.engine.render.draw.text

import com.bytedance.danmaku.render.engine.data.DanmakuData

open class TextData : DanmakuData() {
    internal var content: String? = null
    internal var alpha: Int = 0
    var textColor: Int? = null
    var textSize: Float? = null

    fun setText(text: String?) {
        content = text
    }

    fun setPaintAlpha(paintAlpha: Int) {
        alpha = paintAlpha
    }
}
