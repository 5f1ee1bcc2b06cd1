package com.aliyun.svideo.editor.sticker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area inside the sticker frame that holds the sticker being edited.
 */
class StickerBorderControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
