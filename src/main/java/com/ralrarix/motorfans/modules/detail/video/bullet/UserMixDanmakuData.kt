/*
 * Builds a user's own danmaku as ordered text and bitmap pieces for the render engine. The pieces
 * are an optional 25x15 dp icon, then text runs and inline emoji split from the comment, cut to a
 * length budget. Text runs get a fixed highlight colour, and the data reports drawType 3001.
 * serverData supplies getDTO.
 */
package com.ralrarix.motorfans.modules.detail.video.bullet

import android.graphics.Bitmap
import android.graphics.Color
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapData
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import com.ralrarix.motorfans.modules.detail.video.bean.DanmakuDTO
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.dp

class UserMixDanmakuData : DanmakuData(), IMotorDanmaku {

    /**
     * Applied only to the pieces present when it is set, so it must be set again after setContent.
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
    override var drawType = 3001

    /**
     * Clears and refills dataList. String runs add their length and each emoji adds 2. The first
     * piece that pushes the total past maxLen is replaced, and the method returns. Example: maxLen
     * 5 with "abc", an emoji, then "de" gives totals of 3, then 5 (kept), then 7. "de" is cut to
     * substring(0, 0) and shown as "...".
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

                    // Keeps only the characters that fit. If a run brings the total to 12 with
                    // maxLen 10, its last 2 characters are dropped.
                    val newContent = it.substring(0, it.length - (commentLen - maxLen))
                    val commentTextData = TextData()
                    commentTextData.setText("$newContent...")
                    dataList.add(commentTextData)
                    return
                }

                val commentTextData = TextData()
                commentTextData.setText(it)
                // Only whole text runs get this colour. The cut tail above and the lone "..." keep
                // the default colour.
                commentTextData.textColor = Color.parseColor("#FFD000")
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
