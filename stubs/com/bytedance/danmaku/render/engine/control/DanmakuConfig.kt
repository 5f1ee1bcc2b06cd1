/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): the look and motion settings. */
package com.bytedance.danmaku.render.engine.control

import android.graphics.Color

class DanmakuConfig {
    class Common {
        /** 0..255. */
        var paintAlpha: Int = 255
        /** Overall opacity of every comment, 0..255; scales each item's own alpha. */
        var alpha: Int = 255
        /** Play speed in percent (100 = the video's speed). */
        var playSpeed: Int = 100
    }

    class Scroll {
        var lineHeight: Float = 54f
        var lineMargin: Int = 12
        var lineCount: Int = 4
        var marginTop: Int = 0
        /** Time a comment takes to cross the view, in ms. */
        var moveTime: Long = 8000
        /** Least gap between two comments on one line, in px. */
        var itemMargin: Int = 24
    }

    class Text {
        var size: Float = 42f
        var color: Int = Color.WHITE
        var strokeWidth: Float = 0f
        var strokeColor: Int = Color.BLACK
        var isIncludeFontPadding: Boolean = true
    }

    val common = Common()
    val scroll = Scroll()
    val text = Text()
}
