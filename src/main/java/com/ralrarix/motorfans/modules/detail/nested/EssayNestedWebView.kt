package com.ralrarix.motorfans.modules.detail.nested

import android.content.Context
import android.util.AttributeSet
import com.ralrarix.motorfans.cars.pdf.NestedScrollWebView

/**
 * The article's web view inside EssayNestedScrollView: it scrolls its own page and hands what it
 * cannot use to the container as nested scrolling.
 */
class EssayNestedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollWebView(context, attrs) {

    /**
     * Full height of the page's content, in pixels.
     */
    val scrollRange: Int
        get() = computeVerticalScrollRange()

    /**
     * Scrolls the page to its end, then calls the listener.
     */
    fun scrollToBottom(reachBottomListener: Runnable) {
        cancelScroll()
        scrollTo(scrollX, Math.max(0, scrollRange - height))
        reachBottomListener.run()
    }

    fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    /**
     * Stops a running fling by replacing it with one of zero speed.
     */
    fun cancelScroll() {
        flingScroll(0, 0)
    }

    fun onDestroy() {
        stopLoading()
        destroy()
    }
}
