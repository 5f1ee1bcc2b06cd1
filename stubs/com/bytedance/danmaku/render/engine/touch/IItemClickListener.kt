/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): told which comment was tapped, where it is and
 * where the tap was. */
package com.bytedance.danmaku.render.engine.touch

import android.graphics.PointF
import android.graphics.RectF
import com.bytedance.danmaku.render.engine.data.DanmakuData

interface IItemClickListener {
    fun onDanmakuClick(data: DanmakuData, itemRect: RectF, clickPoint: PointF)
}
