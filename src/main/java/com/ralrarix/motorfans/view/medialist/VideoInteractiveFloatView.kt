package com.ralrarix.motorfans.view.medialist

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * [InteractiveFloatView] over a mini video: the text can be unfolded with [btnSpread]
 * ("展开" / "收起"), the page keeping the state and calling [onDetailVisibilityChanged].
 */
class VideoInteractiveFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InteractiveFloatView(context, attrs, defStyleAttr) {

    @JvmField
    val btnSpread: TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        text = "展开"
    }

    init {
        // Right under the text.
        addView(btnSpread, indexOfChild(descView) + 1)
    }

    override fun initController(bean: InteractiveFloatBean): VideoInteractiveFloatController =
        VideoInteractiveFloatController(bean, this)

    /** Shows the whole text (true) or folds it back. */
    fun onDetailVisibilityChanged(display: Boolean) {
        descView.maxLines = if (display) Int.MAX_VALUE else DESC_FOLDED_LINES
        btnSpread.text = if (display) "收起" else "展开"
    }
}
