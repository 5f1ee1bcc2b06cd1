package com.zennerel.emotofine.refit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * 滚动状态变化时回调的 NestedScrollView
 */
class CallbackNestedScrollView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    // Holds the last reported state, so the callback fires only when the state changes and not on
    // every computeScroll frame.
    private var scrolled = false
    var onScrollStateChanged:((Boolean)->Unit)? = null

    @SuppressLint("RestrictedApi")
    override fun computeScroll() {
        // Super runs first so the offset read below reflects this frame's scroll position.
        super.computeScroll()
        // 未滚动到底部时回调 true，滚动到底部时回调 false，状态未变化时不回调
        // At the bottom the offset plus the shown extent reaches the range; the offset alone never does.
        val result = computeVerticalScrollOffset() + computeVerticalScrollExtent() < computeVerticalScrollRange()
        if (result && !scrolled) {
            scrolled = true
            onScrollStateChanged?.invoke(true)
        } else if (!result && scrolled) {
            scrolled = false
            onScrollStateChanged?.invoke(false)
        }
    }
}
