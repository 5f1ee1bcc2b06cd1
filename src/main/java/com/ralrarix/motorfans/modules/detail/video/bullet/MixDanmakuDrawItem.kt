/*
 * Draws a MixDanmakuData as one row of child text and bitmap draw items. onBindData creates one
 * child per piece. onMeasure measures the children and sums their widths, while the height is the
 * scroll line height. Every change of x or y lays the children out again. Drawing is passed on to
 * the children unless the data is marked removed.
 */
package com.ralrarix.motorfans.modules.detail.video.bullet

import android.graphics.Canvas
import com.bytedance.danmaku.render.engine.control.DanmakuConfig
import com.bytedance.danmaku.render.engine.render.draw.DrawItem
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapData
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapDrawItem
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import com.bytedance.danmaku.render.engine.render.draw.text.TextDrawItem

class MixDanmakuDrawItem : DrawItem<MixDanmakuData>() {

    /**
     * onBindData appends to this list, and only recycle empties it.
     */
    private val children: MutableList<DrawItem<*>> = mutableListOf()
    private var posX = 0f
    private var posY = 0f

    override fun onBindData(data: MixDanmakuData) {
        data.dataList.forEach {
            when(it){
                is TextData->{
                    val drawItem = TextDrawItem()
                    drawItem.bindData(it)
                    children.add(drawItem)
                }
                is BitmapData->{
                    val drawItem = BitmapDrawItem()
                    drawItem.bindData(it)
                    children.add(drawItem)
                }
            }
        }
    }

    override val drawType: Int
        get() = 3000

    //Children 横向依次排列，纵向居中
    private fun layoutChildren(){
        // Example: with widths 40 and 60, line height 30 and child heights 20, the children sit at
        // x and x+40, both at y+5.
        var tx = 0f
        children.forEach {
            it.x = x+tx
            it.y = y+(height-it.height)/2
            tx +=it.width
        }
    }

    override var x: Float
        get() = posX
        set(value) {
            posX = value
            layoutChildren()
        }

    override fun onDraw(canvas: Canvas, config: DanmakuConfig) {
        // 已回收一定不绘制
        if (data?.removed == true) {
            return
        }
        // 注意，成员 Item 的绘制需要由外自行触发
        children.forEach {
            it.draw(canvas, config)
        }
    }

    override fun onMeasure(config: DanmakuConfig) {
        var tw = 0f
        children.forEach {
            it.measure(config)
            tw+=it.width
        }
        // The height comes from the config rather than the children, so rows line up.
        // layoutChildren runs again because the widths have just changed.
        height = config.scroll.lineHeight.toFloat()
        width = tw
        layoutChildren()
    }

    override var y: Float
        get() = posY
        set(value) {
            posY = value
            layoutChildren()
        }

    override fun recycle() {
        // Each child is recycled before the list is cleared, so the next bind starts from an empty
        // list.
        children.onEach { it.recycle() }
        children.clear()
        super.recycle()
    }
}
