/*
 * Coordinates nested scrolling between a web view stacked above a recycler view inside this outer
 * container. Children report their scrolls through onNestedPreScroll and onNestedScroll; the
 * container moves itself first where needed and hands the leftover distance to the other child, so
 * one gesture can run through the web content, the container and the list. scrollToBottom moves
 * the container to its end in timed steps held in scrollJob, which a new touch or onDestroy
 * cancels. webView and recyclerView must be assigned before any touch or scroll.
 */
package com.ralrarix.motorfans.modules.detail.nested

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 外部最顶层容器
 *
 * 自身实现滑动效果，通过scrollBy移动滑动，hook所有滚动事件
 */
internal class EssayNestedScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): NestedScrollView(context, attributeSet) {
    internal lateinit var webView: EssayNestedWebView
    internal lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView

    var scrollJob: Job? = null

    /**
     * Largest scrollY at which both children have been scrolled past: web 2000 plus list 1500
     * minus own height 1800 gives 1700.
     */
    fun getBottomScrollDistance(): Int {
        val wvHeight = webView.height
        val rvHeight = recyclerView.height
        return wvHeight + rvHeight - height
    }

    fun consumeWebScroll(dyUnConsumed: Int, consumed: IntArray) {
        // consumed[1] already holds what super took; only the rest goes to the web view, and only
        // while the web view is not at its top.
        if (dyUnConsumed != consumed[1] && webView.scrollY != 0) {
            webView.scrollBy(0, dyUnConsumed - consumed[1])
            consumed[1] = dyUnConsumed
        }
    }

    fun scrollParentDown(dyUnConsumed: Int, consumed: IntArray) {
        // With end 1700, scrollY 1500 and dy 300, the container moves 200 and leaves 100 for the
        // list.
        val distance = this.getBottomScrollDistance() - this.scrollY
        if (distance > 0) {
            consumed[1] = Math.min(distance, dyUnConsumed)
            scrollBy(0, consumed[1])
        }
    }

    internal fun cancelScrollToBottom() {
        scrollJob?.let {
            if (it.isActive) it.cancel()
        }
        scrollJob = null
    }

    fun scrollToBottom(reachBottomListener: () -> Unit) {
        stopChildNestedScroll()
        val distance = getBottomScrollDistance() - this.scrollY
        if (distance > 0) {
            smoothScrollToBottom(distance, reachBottomListener)
        } else {
            reachBottomListener()
        }
    }

    // 每次最多滚动500，间隔20ms继续，直到到达底部
    private fun smoothScrollToBottom(distance: Int, block: () -> Unit) {
        // The distance is fixed when the scroll starts, so 1200 runs as 500, 500, then 200
        // followed by block, 20 ms apart. Each step replaces scrollJob, so cancelling it stops the
        // chain before block runs.
        if (distance > 500) {
            val offset = 500
            scrollBy(0, offset)
            scrollJob = MainScope().launch {
                delay(20)
                smoothScrollToBottom(distance - offset, block)
            }
        } else {
            scrollBy(0, distance)
            block()
        }
    }

    /**
     * Accepts every nested scroll, so all child scrolls reach the handlers below.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A new touch stops child flings and any pending bottom scroll before the event is
        // handled.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            stopChildNestedScroll()
            resetScrollState()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun stopChildNestedScroll() {
        webView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        recyclerView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
    }

    /**
     * Flings are not consumed here, so each child flings itself.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    /**
     * Before the child moves: the list scrolling down first moves the container toward its end,
     * and the web view scrolling up first moves the container back toward 0.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target == recyclerView) {
            if (dy > 0) {
                scrollParentDown(dy, consumed)
            }
        } else if (target == webView && dy < 0) {
            consumeUpScroll(dy, consumed)
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // After the child moves: the list's leftover upward scroll goes to the web view, and the
        // web view's leftover downward scroll goes to the list.
        if (target == recyclerView && dyUnconsumed < 0) {
            consumeWebScroll(dyUnconsumed, consumed)
        } else if (target == webView && dyUnconsumed > 0) {
            consumeRecyclerScroll(dyUnconsumed, consumed)
        }
    }

    fun resetScrollState() {
        cancelScrollToBottom()
        webView.cancelScroll()
    }

    private fun consumeUpScroll(dy: Int, consumed: IntArray) {
        if (scrollY != 0) {
            // Clamps at the top: with scrollY 300 and dy -500 the container moves -300 and leaves
            // -200 for the web view.
            val distance = Math.max(-scrollY, dy)
            scrollBy(0, distance)
            consumed[1] = distance
        }
    }

    private fun consumeRecyclerScroll(dyUnConsumed: Int, consumed: IntArray) {
        if (dyUnConsumed != consumed[1]) {
            recyclerView.scrollBy(0, dyUnConsumed - consumed[1])
            consumed[1] = dyUnConsumed
        }
    }

    /**
     * Cancels any pending step so that no coroutine scrolls the view or calls back after its owner
     * is done.
     */
    fun onDestroy() {
        cancelScrollToBottom()
    }
}
