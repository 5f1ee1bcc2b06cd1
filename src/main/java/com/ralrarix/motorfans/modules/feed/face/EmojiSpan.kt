package com.ralrarix.motorfans.modules.feed.face

import android.content.Context
import android.graphics.Bitmap
import android.text.style.ImageSpan

/**
 * 表情：EmojiManger 用它把 "[xxx]" 文本画成对应的表情图（已按字号缩放），与文字底部对齐。
 * EmojiManger removes spans of this type before it applies new ones.
 */
class EmojiSpan(context: Context, emoji: Bitmap) : ImageSpan(context, emoji, ALIGN_BOTTOM)
