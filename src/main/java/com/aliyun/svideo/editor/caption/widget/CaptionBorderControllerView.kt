package com.aliyun.svideo.editor.caption.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area inside the caption frame that holds the caption being edited.
 */
class CaptionBorderControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
