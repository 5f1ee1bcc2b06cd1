/*
 * Loads emoji images from assets into a map keyed by bracketed tokens. It then either turns those
 * tokens in text into image spans, or splits text into alternating strings and bitmaps.
 * initLoadFace must run first to fill the map. Until then, changeEmojiText leaves text unchanged
 * and splitToData returns the whole text as one string. The map is shared state read by both
 * conversions and is exposed live through getEmojiBitmap.
 */
package com.ralrarix.motorfans.modules.feed.face

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import com.zenderen.android.log.L
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import java.io.InputStream
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode

@SuppressLint("UseSparseArrays")
class EmojiManger {
    private val tag: String = "EmojiManger"
    private val emojiBitmap = mutableMapOf<String, Bitmap>()
    /**
     * Each entry serves both as a map key and as part of an asset file name. Lookups use the whole
     * bracketed match, so an entry is only found if it is spelled exactly like the matched token.
     */
    private val emojiFilter = MainApplication.getInstance().resources.getStringArray(R.array.emoji_filter)


    companion object {
        // Shared instance, built on first access.
        val newInstant: EmojiManger by lazy(LazyThreadSafetyMode.NONE) { EmojiManger() }

        fun loadAssetBitmap(assetPath: String): Bitmap? {
            var inputStream: InputStream? = null
            return try {
                inputStream = MainApplication.getInstance().assets.open(assetPath)
                val options = BitmapFactory.Options()
                // Equal source and target density keep the decoder from rescaling, so the bitmap
                // keeps the file's pixel size. Any failure returns null, and the stream is closed
                // either way.
                options.inDensity = DisplayMetrics.DENSITY_XXHIGH
                options.inTargetDensity = DisplayMetrics.DENSITY_XXHIGH
                BitmapFactory.decodeStream(inputStream, null, options)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                inputStream?.close()
            }
        }
    }

    /**
     * Stretches src to size by size1 pixels with separate x and y factors; a 96x96 source scaled
     * to 48x48 uses 0.5 on both axes.
     */
    private fun scaleBitmap(src: Bitmap, size: Int, size1: Int): Bitmap {
        val oldHeight = src.height
        val oldWidth = src.width
        val newWidth = size
        val newHeight = size1
        val scaleWidth: Float = newWidth.toFloat() / oldWidth
        val scaleHeight: Float = newHeight.toFloat() / oldHeight
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(src, 0, 0, oldWidth, oldHeight, matrix, true)
    }

    /**
     * Returns the live map, not a copy, so callers see later reloads.
     */
    fun getEmojiBitmap() = emojiBitmap


    /**
     * 设置emoji文本
     *
     * @param context
     * @param comment
     * @param emojiStr 文本内容
     */
    fun changeEmojiText(
        context: android.content.Context,
        comment: android.widget.TextView,
        emojiStr: CharSequence?
    ): SpannableStringBuilder {
        L.d("emojiChange:$emojiStr")
        val spannableStringBuilder = if (emojiStr is SpannableStringBuilder) {
            emojiStr
        } else {
            SpannableStringBuilder(emojiStr)
        }
        // Existing EmojiSpans are removed first so that running this again on the same builder
        // does not stack spans.
        spannableStringBuilder.getSpans(
                0,
                spannableStringBuilder.length,
                EmojiSpan::class.java
        )?.also {
            it.forEach { span ->
                L.d("emojiChange:$span")
                spannableStringBuilder.removeSpan(span)
            }
        }

        // Matches the shortest bracketed run without spaces or brackets, such as [smile]. Tokens
        // missing from the map are left as plain text.
        val pattern = Pattern.compile("\\[[^ \\[\\]]+?\\]")
        val matcher = pattern.matcher(emojiStr)
        while (matcher.find()) {
            val key = matcher.group()
            var emoji = emojiBitmap[key]
            if (null != emoji) {
                val textSize: Float = if (comment.textSize > 0) comment.textSize else 0f
                if (null != emoji && textSize > 0) {
                    // The emoji is sized to 1.2 times the text size, so 40px text gives a 48x48
                    // bitmap. With no positive text size, the asset keeps its own size.
                    val newSize = (textSize * 1.2f).toInt()
                    emoji = scaleBitmap(emoji, newSize, newSize)
                }
                val span = EmojiSpan(context, emoji)
                spannableStringBuilder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableStringBuilder
    }


    /**
     * 保留光标
     *
     * @param context
     * @param comment
     * @param emojiStr 文本内容
     */
    fun handlerEmojiText(context: android.content.Context, comment: android.widget.TextView, emojiStr: CharSequence?) {
        // The cursor position is read before the text is replaced, because setting new text moves
        // the selection. It is put back only for an EditText.
        val index = comment.selectionStart
        comment.text = changeEmojiText(context, comment, emojiStr)
        if (comment is android.widget.EditText) {
            comment.setSelection(index)
        }
    }


    fun initLoadFace() {
        // Clears first so a reload does not keep images from an earlier run. Entries whose asset
        // fails to load are skipped, and their tokens stay as text.
        emojiBitmap.clear()
        for (i in emojiFilter.indices) {
            val deleteFace = loadAssetBitmap("emojis/" + emojiFilter[i] + "@2x.png")
            if (null != deleteFace) {
                emojiBitmap[emojiFilter[i]] = deleteFace
            }

        }
    }

    /**
     * The result alternates String and Bitmap in text order: "a[x]b" with [x] known gives "a",
     * bitmap, "b". Unlike the pattern in changeEmojiText, this one allows spaces inside brackets.
     */
    fun splitToData(textStr: String): MutableList<Any> {
        L.d(tag, "splitToData textStr:$textStr")
        val list = mutableListOf<Any>()
        val matcher = Pattern.compile("\\[[^\\[]*?]").matcher(textStr)
        var startP = 0
        while (matcher.find()) {
            val key = matcher.group()
            val value = emojiBitmap[key]
            if (null != value) {
                if (startP < matcher.start()) {
                    list.add(textStr.substring(startP, matcher.start()))
                }
                startP = matcher.end()
                list.add(value)
            }
        }

        // startP stays 0 only when no known token matched, so the whole text becomes one entry. A
        // token at the very end leaves startP at the text length and adds nothing.
        if (startP == 0) {
            list.add(textStr)
        } else if (startP != textStr.length){
            list.add(textStr.substring(startP))
        }

        return list
    }

}
