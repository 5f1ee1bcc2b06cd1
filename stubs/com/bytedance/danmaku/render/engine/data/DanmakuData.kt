/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): one comment to fly over the
 * video: when it shows (ms of play time), its draw type (which DrawItem draws it) and layer. */
package com.bytedance.danmaku.render.engine.data

open class DanmakuData {
    open var drawType: Int = 1000
    var showAtTime: Long = 0
    var layerType: Int = 1001
}
