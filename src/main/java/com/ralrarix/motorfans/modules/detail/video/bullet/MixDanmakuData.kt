/*
 * Holds one danmaku as an ordered list of text and bitmap pieces for the render engine. The list
 * is an optional leading icon followed by text runs and inline emoji bitmaps, which are split from
 * the comment and cut to a length budget. MixDanmakuDrawItem turns each piece into a child draw
 * item. serverData holds the server record that getDTO returns.
 */
package com.ralrarix.motorfans.modules.detail.video.bullet

import android.graphics.Bitmap
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapData
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import com.ralrarix.motorfans.modules.detail.video.bean.DanmakuDTO
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.dp

class MixDanmakuData : DanmakuData(), IMotorDanmaku {

    /**
     * The value is pushed to every piece present when it is assigned. Pieces added by a later
     * setContent keep their own alpha until this is set again.
     */
    override var paintAlpha = 0
        set(value) {
            field = value
            dataList.forEach {
                when(it){
                    is TextData-> it.setPaintAlpha(paintAlpha)
                    is BitmapData-> it.setPaintAlpha(paintAlpha)
                }
            }
        }
    override var removed = false
    internal val dataList: MutableList<DanmakuData> = mutableListOf()
    /**
     * Must equal MixDanmakuDrawItem.drawType, 3000, so the engine draws this data with that
     * item.
     */
    override var drawType = 3000

    /**
     * Rebuilds dataList from scratch. Each text run counts its length against maxLen and each
     * emoji counts 2. The first piece that goes over ends the whole method. Example: maxLen 10
     * with "hello world!" gives "hello worl...". Eight characters, then an emoji (total 10, kept),
     * then "xyz" (total 13) makes the last piece "...". Pieces that are neither a String nor a
     * Bitmap are skipped.
     */
    fun setContent(icon: Bitmap?, commentContent: String, commentFontSize: Float, maxLen: Int) {
        dataList.clear()

        if (null != icon) {
            val bitmapData = BitmapData()
            bitmapData.setBitmap(icon)
            bitmapData.setWidth(25.dp.toFloat())
            bitmapData.setHeight(15.dp.toFloat())
            dataList.add(bitmapData)
        }

        var commentLen = 0
        EmojiManger.newInstant.splitToData(commentContent).forEach {
            if (it is String) {
                commentLen += it.length
                if (commentLen > maxLen) {

                    val newContent = it.substring(0, it.length - (commentLen - maxLen))
                    val commentTextData = TextData()
                    commentTextData.setText("$newContent...")
                    dataList.add(commentTextData)
                    return
                }

                val commentTextData = TextData()
                commentTextData.setText(it)

                dataList.add(commentTextData)
            } else if (it is Bitmap) {
                commentLen += 2
                if (commentLen > maxLen) {
                    val commentTextData = TextData()
                    commentTextData.setText("...")
                    dataList.add(commentTextData)
                    return
                }

                val emojiBitmapData = BitmapData()
                emojiBitmapData.setBitmap(it)
                emojiBitmapData.setWidth(commentFontSize)
                emojiBitmapData.setHeight(commentFontSize)
                dataList.add(emojiBitmapData)
            }
        }
    }

    var serverData: DanmakuDTO? = null

    override fun getDTO(): DanmakuDTO? {
        return serverData
    }
}
