/* Stand-in for the DanmakuRender engine (com.bytedance.danmaku.render.engine): plays the comments against a play clock. While
 * started, the clock runs from the given start time (times playSpeed %); each comment enters from the
 * right edge once the clock passes its showAtTime, on the first of lineCount lines with room, and
 * crosses the view in scroll.moveTime ms; comments that find no line are dropped. */
package com.bytedance.danmaku.render.engine.control

import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.os.SystemClock
import com.bytedance.danmaku.render.engine.DanmakuView
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.DrawItem
import com.bytedance.danmaku.render.engine.render.draw.IDrawItemFactory
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapData
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapDrawItem
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import com.bytedance.danmaku.render.engine.render.draw.text.TextDrawItem
import com.bytedance.danmaku.render.engine.touch.IItemClickListener

class DanmakuController(private val view: DanmakuView) {
    val config = DanmakuConfig()

    private val factories = HashMap<Int, IDrawItemFactory>()
    private val pending = ArrayList<DanmakuData>()
    private val shown = ArrayList<Active>()
    private var clickListener: IItemClickListener? = null
    private var startPlayTime = 0L
    private var startUptime = 0L
    private var pausedAt = 0L
    var isPlaying = false
        private set

    private class Active(val item: DrawItem<DanmakuData>, val line: Int, val enteredAt: Long)

    fun registerDrawItemFactory(factory: IDrawItemFactory) {
        factories[factory.drawType] = factory
    }

    fun setItemClickListener(listener: IItemClickListener?) {
        clickListener = listener
    }

    /** Replaces the comments still to come; those on screen stay. */
    fun setData(list: List<DanmakuData>) {
        pending.clear()
        pending.addAll(list.sortedBy { it.showAtTime })
        view.postInvalidateOnAnimation()
    }

    /** The play time now, in ms. */
    fun playTime(): Long =
        if (isPlaying) startPlayTime + (SystemClock.uptimeMillis() - startUptime) * config.common.playSpeed / 100
        else pausedAt

    fun start(playTime: Long = pausedAt) {
        val target = playTime
        if (target < pausedAt) shown.clear()
        startPlayTime = target
        startUptime = SystemClock.uptimeMillis()
        isPlaying = true
        view.postInvalidateOnAnimation()
    }

    fun pause() {
        pausedAt = playTime()
        isPlaying = false
    }

    fun stop() {
        isPlaying = false
        pausedAt = 0
        shown.clear()
        pending.clear()
        view.invalidate()
    }

    /** Takes the comments off the screen. */
    fun clear() {
        shown.clear()
        view.invalidate()
    }

    @Suppress("UNCHECKED_CAST")
    private fun itemFor(data: DanmakuData): DrawItem<DanmakuData>? {
        val item = factories[data.drawType]?.generateDrawItem()
            ?: when (data) {
                is TextData -> TextDrawItem()
                is BitmapData -> BitmapDrawItem()
                else -> null
            }
        return item as DrawItem<DanmakuData>?
    }

    private fun xOf(a: Active, now: Long): Float {
        val distance = view.width + a.item.width
        return view.width - distance * (now - a.enteredAt) / config.scroll.moveTime.toFloat()
    }

    private fun freeLine(now: Long): Int {
        for (line in 0 until config.scroll.lineCount) {
            val last = shown.lastOrNull { it.line == line } ?: return line
            if (xOf(last, now) + last.item.width + config.scroll.itemMargin <= view.width) return line
        }
        return -1
    }

    internal fun draw(canvas: Canvas) {
        val now = playTime()
        while (pending.isNotEmpty() && pending[0].showAtTime <= now) {
            val data = pending.removeAt(0)
            if (now - data.showAtTime > config.scroll.moveTime) continue
            val item = itemFor(data) ?: continue
            item.bindData(data)
            item.measure(config)
            val line = freeLine(now)
            if (line < 0) continue
            // Every comment takes a scroll line here whatever its layerType, unlike the real
            // engine, which also draws top-centred and bottom-centred layers.
            shown.add(Active(item, line, data.showAtTime))
        }
        val it = shown.iterator()
        while (it.hasNext()) {
            val a = it.next()
            val x = xOf(a, now)
            if (x + a.item.width < 0) {
                it.remove()
                continue
            }
            a.item.x = x
            a.item.y = config.scroll.marginTop + a.line * (config.scroll.lineHeight + config.scroll.lineMargin)
            a.item.draw(canvas, config)
        }
        if (isPlaying) view.postInvalidateOnAnimation()
    }

    /** Tells the click listener of the comment under the point; false when there is none. */
    internal fun click(px: Float, py: Float): Boolean {
        val listener = clickListener ?: return false
        for (a in shown.asReversed()) {
            val rect = RectF(a.item.x, a.item.y, a.item.x + a.item.width, a.item.y + a.item.height)
            val data = a.item.data ?: continue
            if (rect.contains(px, py)) {
                listener.onDanmakuClick(data, rect, PointF(px, py))
                return true
            }
        }
        return false
    }
}
